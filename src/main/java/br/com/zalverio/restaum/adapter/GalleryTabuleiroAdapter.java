/*
 * Adds no behaviour: constructing it just passes the context and drawable list up to
 * GalleryBolaAdapter.
 */
package br.com.zalverio.restaum.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;

public class GalleryTabuleiroAdapter extends GalleryBolaAdapter {

	public GalleryTabuleiroAdapter(Context context, ArrayList<Drawable> lista) {
		super(context, lista);
	}
}
