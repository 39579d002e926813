package br.com.zalverio.restaum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class JogoRestaUmActivityTest {

	/** Abre o menu como o sistema: pela activity de lançamento do manifest. */
	static Activity abrirMenu() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent it = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> classe = Class.forName(it.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(classe, it).setup().get();
	}

	@Test
	public void iniciaMenuComBotoesEPaineisFechadosEAbreSplash() throws Exception {
		Activity menu = abrirMenu();
		assertTrue(menu instanceof JogoRestaUmActivity);
		for (int id : new int[] { R.id.btJogar, R.id.btRecorde, R.id.btConfig, R.id.btAvaliar }) {
			ImageView bt = menu.findViewById(id);
			assertEquals(View.VISIBLE, bt.getVisibility());
			assertTrue(bt.getDrawable() != null);
		}
		for (int id : new int[] { R.id.layoutJogar, R.id.layoutRecorde, R.id.layoutConfig })
			assertEquals(View.INVISIBLE, menu.findViewById(id).getVisibility());
		Intent splash = shadowOf(menu).getNextStartedActivity();
		assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
	}
}
