/*
 * Robolectric tests of how SplashActivity sets up the SQLite database fsoftrestaum.db, and of its
 * timing. One test checks that launching it creates the recorde and config tables, ignores back
 * and finishes after a delay. The other builds a version-1 database by hand and checks that a
 * launch upgrades it to version 2 without losing rows.
 */
package br.com.zalverio.restaum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

	private SQLiteDatabase abrirBanco() {
		Context context = RuntimeEnvironment.getApplication();
		// OPEN_READWRITE without the create flag needs the file to exist already, so this only
		// works after the splash has created it.
		return SQLiteDatabase.openDatabase(context.getDatabasePath("fsoftrestaum.db").getPath(), null,
				SQLiteDatabase.OPEN_READWRITE);
	}

	@Test
	public void criaBancoIgnoraVoltarEFechaApos3Segundos() throws Exception {
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		SQLiteDatabase db = abrirBanco();
		Cursor c = db.rawQuery("select name from sqlite_master where type='table' and name in ('recorde','config')", null);
		assertEquals(2, c.getCount());
		c.close();
		db.close();

		splash.onBackPressed();
		assertFalse(splash.isFinishing());
		// 3.5 s leaves a margin past the three-second close.
		Thread.sleep(3500);
		assertTrue(splash.isFinishing());
	}

	@Test
	public void bancoDaVersao1GanhaIndSomEMantemLinhas() {
		Context context = RuntimeEnvironment.getApplication();
		// openOrCreateDatabase needs the databases directory to exist beforehand.
		context.getDatabasePath("fsoftrestaum.db").getParentFile().mkdirs();
		SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("fsoftrestaum.db"), null);
		db.execSQL("create table recorde (_id integer primary key, nome text not null, cod_tabuleiro integer, qtd_resta integer, tempo_gasto integer);");
		db.execSQL("create table config (_id integer primary key, ind_cor_bola integer, ind_fundo integer);");
		db.execSQL("insert into config values (1, 3, 4);");
		// Setting version 1 means the splash launch below has to upgrade this database.
		db.setVersion(1);
		db.close();

		Robolectric.buildActivity(SplashActivity.class).setup();

		db = abrirBanco();
		// Selecting ind_som fails unless the upgrade added that column, and the original config
		// row must keep its values.
		Cursor c = db.rawQuery("select _id, ind_cor_bola, ind_fundo, ind_som from config", null);
		assertTrue(c.moveToFirst());
		assertEquals(1, c.getInt(0));
		assertEquals(3, c.getInt(1));
		assertEquals(4, c.getInt(2));
		assertEquals(1, c.getCount());
		assertEquals(2, db.getVersion());
		c.close();
		db.close();
	}
}
