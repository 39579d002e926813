package br.com.zalverio.restaum.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class Format {
	/**
	 * Seconds to "mm:ss", e.g. 125 gives "02:05"; minutes above 99 keep only their last two
	 * digits.
	 */
	public static String formataTempo(long tempo) {
		long min = (long) (tempo / 60);
		long seg = (long) (tempo % 60);
		String s2 = "0" + String.valueOf(min);
		String s3 = "0" + String.valueOf(seg);
		String sTempo = s2.substring(s2.length() - 2) + ":"
				+ s3.substring(s3.length() - 2);
		return sTempo;
	}

	public static String formataDataHora(Date data) {
		SimpleDateFormat sdfDia = new SimpleDateFormat("dd/MM/yyyy HH:mm");
		String dataHora = sdfDia.format(data);
		return dataHora;
	}
}
