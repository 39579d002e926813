/*
 * Keeps a per-board ranking in the recorde table, opened and closed the same way as ConfigDAO.
 * Rows rank by qtd_resta, then tempo_gasto, both ascending, and only QTD_RECORDE places count.
 * isNovoRecorde tells whether a result qualifies, incluir stores it under the next free id, and
 * excluirUltimoRegistro then trims the board back to the limit.
 */
package br.com.zalverio.restaum.modelo;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import br.com.zalverio.restaum.util.DBHelper;

import java.util.ArrayList;

public class RecordeDAO {
	private final String TABLE_NAME = "recorde";
	private final int QTD_RECORDE = 10;

	protected SQLiteDatabase database;
	protected DBHelper dbHelper;
	protected Context context;

	public void open(Context context) throws SQLException {
		this.context = context;
		conectar();
	}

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

	public int obterMaxID() {
		int maxID = 0;

		String sql = "Select max(_id) from recorde;";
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
	 * _id is the primary key, so at most one row matches; no match returns null.
	 */
	public Recorde recuperar(int id) {
		Recorde cc = null;
		String sWhere = "_id=" + String.valueOf(id);
		Cursor cursor = database.query(TABLE_NAME, new String[] { "_id",
				"nome", "cod_tabuleiro", "qtd_resta", "tempo_gasto" }, sWhere,
				null, null, null, null);

		if (cursor.moveToFirst()) {
			do {
				cc = new Recorde(cursor.getInt(0), cursor.getString(1),
						cursor.getInt(2), cursor.getInt(3), cursor.getInt(4));
			} while (cursor.moveToNext());
		}

		if (cursor != null && !cursor.isClosed()) {
			cursor.close();
		}

		return cc;
	}

	/**
	 * Sorting puts the best entry at index 0; e.g. (1, 90) comes before (1, 120), which comes
	 * before (2, 30).
	 */
	public ArrayList<Recorde> recuperarPorTabuleiro(int codTabuleiro) {
		ArrayList<Recorde> regs = new ArrayList<Recorde>();
		Recorde cc = null;
		String sWhere = "cod_tabuleiro=" + String.valueOf(codTabuleiro);
		Cursor cursor = database.query(TABLE_NAME, new String[] { "_id",
				"nome", "cod_tabuleiro", "qtd_resta", "tempo_gasto" }, sWhere,
				null, null, null, "qtd_resta asc, tempo_gasto asc");

		if (cursor.moveToFirst()) {
			do {
				cc = new Recorde(cursor.getInt(0), cursor.getString(1),
						cursor.getInt(2), cursor.getInt(3), cursor.getInt(4));
				regs.add(cc);
			} while (cursor.moveToNext());
		}

		if (cursor != null && !cursor.isClosed()) {
			cursor.close();
		}

		return regs;
	}

	/**
	 * nome is declared not null in the table, so a null name makes the insert fail and return -1.
	 */
	public long incluir(String nome, int codTabuleiro, int qtdResta,
			int tempoGasto) {
		int proxId = obterMaxID();

		ContentValues values = new ContentValues();
		values.put("_id", proxId);
		values.put("nome", nome);
		values.put("cod_tabuleiro", codTabuleiro);
		values.put("qtd_resta", qtdResta);
		values.put("tempo_gasto", tempoGasto);
		return database.insert(TABLE_NAME, null, values);
	}

	/**
	 * Deletes only when the board has exactly QTD_RECORDE + 1 rows, so it trims after one insert
	 * that pushes the ranking past ten; with twelve or more rows it deletes nothing.
	 */
	public long excluirUltimoRegistro(int codTabuleiro) {
		ArrayList<Recorde> recordes = recuperarPorTabuleiro(codTabuleiro);
		long l = 0;
		if (recordes.size() == QTD_RECORDE + 1) {
			// Index QTD_RECORDE is the eleventh and worst-ranked entry.
			String sWhere = "_id=" + String.valueOf(recordes.get(QTD_RECORDE).getId())
					+ " and cod_tabuleiro=" + String.valueOf(codTabuleiro);
			l = database.delete(TABLE_NAME, sWhere, null);
		}
		return l;
	}

	/**
	 * With fewer than ten rows any result qualifies. Otherwise it must beat the tenth entry (index
	 * 9) on qtd_resta, or tie there with a smaller tempo_gasto; if the tenth has 2 and 100, then 2
	 * and 80 qualifies but 2 and 100 does not.
	 */
	public boolean isNovoRecorde(int codTabuleiro, int qtdResta, int tempoGasto) {
		ArrayList<Recorde> recordes = recuperarPorTabuleiro(codTabuleiro);
		boolean isNovo = true;
		if (recordes.size() < QTD_RECORDE) {
			isNovo = true;
		} else {

			isNovo = recordes.get(QTD_RECORDE - 1).getQtdResta() > qtdResta
					|| (recordes.get(QTD_RECORDE - 1).getQtdResta() == qtdResta && recordes
							.get(QTD_RECORDE - 1).getTempoGasto() > tempoGasto);
		}
		return isNovo;
	}

}
