/*
 * Defines the legal jumps on the classic board as a lookup table: each key joins the start and end
 * positions with an underscore, and its value is the position jumped over. A pair that is not a
 * key gets null from HashMap.get.
 */
package br.com.zalverio.restaum.util;

import java.util.HashMap;

public class Movimentacao {
	// Movimentacao para o tabuleiro do tipo classico.
	// Chave Inicial_Final, ex: 1_3 da posição 1 para posição 3.
	public static HashMap<String, Integer> getMovimentacaoClassico() {
		// A fresh map is built on every call, so changes one caller makes to it stay local to that
		// caller.
		HashMap<String, Integer> movimentos = new HashMap<String, Integer>();
		// The keys fit 33 holes numbered row by row in a cross: rows 1–3 and 4–6, three rows of
		// seven (7–13, 14–20, 21–27), then rows 28–30 and 31–33.
		movimentos.put("1_3", 2);
		movimentos.put("1_9", 4);
		movimentos.put("2_10", 5);
		// Every jump is listed in both directions with the same middle, as 1_3 and 3_1 both give
		// 2.
		movimentos.put("3_1", 2);
		movimentos.put("3_11", 6);
		movimentos.put("4_6", 5);
		movimentos.put("4_16", 9);
		movimentos.put("5_17", 10);
		movimentos.put("6_4", 5);
		movimentos.put("6_18", 11);
		movimentos.put("7_9", 8);
		movimentos.put("7_21", 14);
		movimentos.put("8_10", 9);
		movimentos.put("8_22", 15);
		movimentos.put("9_1", 4);
		movimentos.put("9_7", 8);
		movimentos.put("9_11", 10);
		movimentos.put("9_23", 16);
		movimentos.put("10_2", 5);
		movimentos.put("10_8", 9);
		movimentos.put("10_12", 11);
		movimentos.put("10_24", 17);
		movimentos.put("11_3", 6);
		movimentos.put("11_9", 10);
		movimentos.put("11_13", 12);
		movimentos.put("11_25", 18);
		movimentos.put("12_10", 11);
		movimentos.put("12_26", 19);
		movimentos.put("13_11", 12);
		movimentos.put("13_27", 20);
		movimentos.put("14_16", 15);
		movimentos.put("15_17", 16);
		movimentos.put("16_4", 9);
		movimentos.put("16_14", 15);
		movimentos.put("16_18", 17);
		movimentos.put("16_28", 23);
		movimentos.put("17_5", 10);
		movimentos.put("17_15", 16);
		movimentos.put("17_19", 18);
		movimentos.put("17_29", 24);
		movimentos.put("18_6", 11);
		movimentos.put("18_16", 17);
		movimentos.put("18_20", 19);
		movimentos.put("18_30", 25);
		movimentos.put("19_17", 18);
		movimentos.put("20_18", 19);
		movimentos.put("21_7", 14);
		movimentos.put("21_23", 22);
		movimentos.put("22_8", 15);
		movimentos.put("22_24", 23);
		movimentos.put("23_9", 16);
		movimentos.put("23_21", 22);
		movimentos.put("23_25", 24);
		// Vertical jumps across a wide and a narrow row follow the column, not the number gap: 23
		// is the third hole of row 21–27, and 28 and 31 sit below it.
		movimentos.put("23_31", 28);
		movimentos.put("24_10", 17);
		movimentos.put("24_22", 23);
		movimentos.put("24_26", 25);
		movimentos.put("24_32", 29);
		movimentos.put("25_11", 18);
		movimentos.put("25_23", 24);
		movimentos.put("25_27", 26);
		movimentos.put("25_33", 30);
		movimentos.put("26_12", 19);
		movimentos.put("26_24", 25);
		movimentos.put("27_13", 20);
		movimentos.put("27_25", 26);
		movimentos.put("28_16", 23);
		movimentos.put("28_30", 29);
		movimentos.put("29_17", 24);
		movimentos.put("30_18", 25);
		movimentos.put("30_28", 29);
		movimentos.put("31_23", 28);
		movimentos.put("31_33", 32);
		movimentos.put("32_24", 29);
		movimentos.put("33_25", 30);
		movimentos.put("33_31", 32);
		return movimentos;
	}
}
