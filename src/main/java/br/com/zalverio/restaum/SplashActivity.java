package br.com.zalverio.restaum;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import br.com.zalverio.restaum.util.DBHelper;

public class SplashActivity extends Activity {
	private DBHelper dbHelper;
	private SQLiteDatabase database;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);
		
		//Cria o banco de dados, caso ainda não exista
		dbHelper = new DBHelper(this);
		// Opening for writing makes the helper create the database if missing; the connection is
		// then closed, since this screen never uses it.
		database = dbHelper.getWritableDatabase();
		if (database != null && database.isOpen()) {
			database.close();
			dbHelper.close();
			database = null;
			dbHelper = null;
		}

		//Abre uma tread com duração de 3 segundos e fecha a tela de splash
		Thread t = new Thread() {
			@Override
			public void run() {
				try {
					// The splash closes itself after 3000 ms; an interrupt skips finish.
					Thread.sleep(3000);
					finish();
				} catch (Exception e) {
				}
			}
		};
		t.start();
	}

	@Override
	public void onBackPressed() {
		// Ignora o botão de voltar.
	}
}
