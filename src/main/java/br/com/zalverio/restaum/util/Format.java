/*
 * Builds display strings: elapsed seconds as minutes and seconds, and a Date as day, month, year,
 * hour and minute.
 */
package br.com.zalverio.restaum.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class Format {
	/**
	 * Prefixing "0" and keeping the last two characters pads each part: 125 gives 2 and 5, so
	 * "02:05".
	 */
	public static String formataTempo(long tempo) {
		long min = tempo / 60;
		long seg = tempo % 60;
		String sMin = "0" + String.valueOf(min);
		String sSeg = "0" + String.valueOf(seg);
		String sTempo = sMin.substring(sMin.length() - 2) + ":"
				+ sSeg.substring(sSeg.length() - 2);
		return sTempo;
	}

	public static String formataDataHora(Date data) {
		SimpleDateFormat sdfDia = new SimpleDateFormat("dd/MM/yyyy HH:mm");
		String dataHora = sdfDia.format(data);
		return dataHora;
	}
}
