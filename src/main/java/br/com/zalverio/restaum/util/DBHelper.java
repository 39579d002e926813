/*
 * Creates and versions the app's SQLite file through SQLiteOpenHelper: a new database gets the
 * recorde and config tables in onCreate, and one at an older version goes through onUpgrade, which
 * adds the ind_som column to config.
 */
package br.com.zalverio.restaum.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DBHelper extends SQLiteOpenHelper {

	private static final String DATABASE_NAME = "fsoftrestaum.db";

	private static final int DATABASE_VERSION = 2;

	private static final String CREATE_RECORDE = "create table if not exists recorde (_id integer primary key, nome text not null, cod_tabuleiro integer, qtd_resta integer, tempo_gasto integer);";

	private static final String CREATE_CONFIG = "create table if not exists config (_id integer primary key, ind_cor_bola integer, ind_fundo integer, ind_som integer);";

	private static final String ALTER_CONFIG = "alter table config add column ind_som integer;";

	public DBHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL(CREATE_RECORDE);
		db.execSQL(CREATE_CONFIG);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Atualiza o banco desta forma para evitar perder os dados
		try {
			// Runs whatever the old and new versions are; if ind_som already exists SQLite rejects
			// the statement and the exception is only logged, so opening still goes on.
			db.execSQL(ALTER_CONFIG);
		} catch (Exception ex) {
			Log.d("FMS", ex.getMessage());
		}
	}

	@Override
	public void onOpen(SQLiteDatabase database) {
	}
}
