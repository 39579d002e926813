// Stand-in do serviço de anúncios (SDK antigo do AdMob, que nenhum repositório serve aqui):
// uma View vazia que não busca nem mostra anúncio algum.
package com.google.ads;

import android.app.Activity;
import android.view.View;

public class AdView extends View {

	public AdView(Activity activity, AdSize adSize, String adUnitId) {
		super(activity);
	}

	public void loadAd(AdRequest adRequest) {
	}

	public void destroy() {
	}
}
