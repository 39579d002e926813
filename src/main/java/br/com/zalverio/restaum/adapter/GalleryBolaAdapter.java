package br.com.zalverio.restaum.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * Mostra cada imagem da lista em um ImageView do Gallery; os adapters de fundos e de tabuleiros
 * usam este mesmo.
 */
public class GalleryBolaAdapter extends BaseAdapter {
	private Context context;
	private ArrayList<Drawable> lista;

	public GalleryBolaAdapter(Context context, ArrayList<Drawable> lista) {
		this.context = context;
		this.lista = lista;
	}

	public int getCount() {
		return lista.size();
	}

	public Object getItem(int position) {
		return lista.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView imageView = new ImageView(context);
		imageView.setImageDrawable(lista.get(position));
		return imageView;
	}
}
