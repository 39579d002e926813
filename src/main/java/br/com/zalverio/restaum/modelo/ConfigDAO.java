/*
 * Reads and writes rows of the config table, each mapped to a Config. A connection must exist
 * before any query: open(Context) builds its own DBHelper and writable database, open(DBHelper,
 * SQLiteDatabase) reuses ones already opened, and close() closes whichever helper the instance
 * holds. salvar is the entry point for saving and chooses between update and incluir by id.
 */
package br.com.zalverio.restaum.modelo;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import br.com.zalverio.restaum.util.DBHelper;

import java.util.ArrayList;

public class ConfigDAO {

	private String TABLE_NAME = "config";
	protected SQLiteDatabase database;
	protected DBHelper dbHelper;
	protected Context context;

	public void open(Context context) throws SQLException {
		this.context = context;
		conectar();
	}

	/**
	 * After this overload, close() closes the helper passed in, which also ends the connection for
	 * anyone sharing it.
	 */
	public void open(DBHelper dbHelper, SQLiteDatabase database)
			throws SQLException {
		this.dbHelper = dbHelper;
		this.database = database;
	}

	public void close() {
		dbHelper.close();
	}

	protected void conectar() {
		dbHelper = new DBHelper(context);
		database = dbHelper.getWritableDatabase();
	}

	/**
	 * On an empty table max(_id) is NULL, which Cursor.getInt reads as 0, so the first id is 1;
	 * with ids 1 and 3 present it returns 4.
	 */
	public int obterMaxID() {
		int maxID = 0;

		String sql = "Select max(_id) from " + TABLE_NAME + ";";
		Cursor cursor = database.rawQuery(sql, null);

		if (cursor.moveToFirst()) {
			maxID = cursor.getInt(0);
		}

		if (cursor != null && !cursor.isClosed()) {
			cursor.close();
		}

		maxID++;
		return maxID;
	}

	/**
	 * Each row overwrites cc, so the row the cursor yields last is returned, in whatever order
	 * SQLite gives since none is requested; an empty table gives null.
	 */
	public Config recuperar() {
		Config cc = null;

		Cursor cursor = database.query(TABLE_NAME, new String[] { "_id",
				"ind_cor_bola", "ind_fundo", "ind_som" }, null, null, null,
				null, null);

		if (cursor.moveToFirst()) {
			do {
				cc = new Config(cursor.getInt(0), cursor.getInt(1),
						cursor.getInt(2), cursor.getInt(3));
			} while (cursor.moveToNext());
		}

		if (cursor != null && !cursor.isClosed()) {
			cursor.close();
		}

		return cc;
	}

	public ArrayList<Config> recuperarTodos() {
		ArrayList<Config> regs = new ArrayList<Config>();
		Config cc = null;
		Cursor cursor = database.query(TABLE_NAME, new String[] { "_id",
				"ind_cor_bola", "ind_fundo", "ind_som" }, null, null, null,
				null, null);

		if (cursor.moveToFirst()) {
			do {
				cc = new Config(cursor.getInt(0), cursor.getInt(1),
						cursor.getInt(2), cursor.getInt(3));
				regs.add(cc);
			} while (cursor.moveToNext());
		}

		if (cursor != null && !cursor.isClosed()) {
			cursor.close();
		}

		return regs;
	}

	/**
	 * An id of 0 or less means not yet stored. The result differs by branch: update returns the
	 * count of rows changed, insert returns the new row id or -1 on failure.
	 */
	public long salvar(int id, int indCorBola, int indFundo, int indSom) {
		long ret;
		if (id > 0) {
			ret = update(id, indCorBola, indFundo, indSom);
		} else {
			int proxId = obterMaxID();
			ret = incluir(proxId, indCorBola, indFundo, indSom);
		}
		return ret;

	}

	public long incluir(int id, int indCorBola, int indFundo, int indSom) {
		ContentValues values = new ContentValues();
		values.put("_id", id);
		values.put("ind_cor_bola", indCorBola);
		values.put("ind_fundo", indFundo);
		values.put("ind_som", indSom);
		return database.insert(TABLE_NAME, null, values);
	}

	/**
	 * An id with no matching row changes nothing and returns 0; no row is inserted.
	 */
	public long update(int id, int indCorBola, int indFundo, int indSom) {
		ContentValues values = new ContentValues();
		values.put("ind_cor_bola", indCorBola);
		values.put("ind_fundo", indFundo);
		values.put("ind_som", indSom);
		String strFilter = "_id=" + id;
		return database.update(TABLE_NAME, values, strFilter, null);
	}
}
