/*
 * Builds five fixed board patterns as lists of "S" and "N" strings, chosen by index through
 * getTabuleiro, which dispatches to one private builder per pattern. Every builder returns a fresh
 * list of 33 entries, added in four blocks of eight and then one final entry, so a position is
 * identified by its list index. No state is shared between calls.
 */
package br.com.zalverio.restaum.util;

import java.util.ArrayList;

public class Tabuleiro {
	
	
	/**
	 * Maps an index from 0 to 4 to its pattern builder. Any other value, including negatives,
	 * matches no case and leaves the result null, so callers must check before using it.
	 */
	public static ArrayList<String> getTabuleiro(int numTabuleiro){
		ArrayList<String> tabuleiro = null;
		
		switch (numTabuleiro) {
			case 0:	tabuleiro = getTabuleiroClassico();break;
			case 1:	tabuleiro = getTabuleiroPiramide();break;
			case 2:	tabuleiro = getTabuleiroFlecha();break;
			case 3:	tabuleiro = getTabuleiroCasa();break;
			case 4:	tabuleiro = getTabuleiroCruz();break;
		}
		
		// Each call returns a newly built list, so a caller can change its copy without affecting
		// later calls.
		return tabuleiro;
	}
	
	
	/**
	 * Every entry is "S" except index 16, the first entry of the third block, so the list holds 32
	 * "S" and one "N".
	 */
	private static ArrayList<String> getTabuleiroClassico(){
		
		ArrayList<String> tabuleiro = new ArrayList<String>();
		
		tabuleiro.add("S");
		tabuleiro.add("S");
		tabuleiro.add("S");
		tabuleiro.add("S");
		tabuleiro.add("S");
		tabuleiro.add("S");
		tabuleiro.add("S");
		tabuleiro.add("S");
		
		tabuleiro.add("S");
		tabuleiro.add("S");
		tabuleiro.add("S");
		tabuleiro.add("S");
		tabuleiro.add("S");
		tabuleiro.add("S");
		tabuleiro.add("S");
		tabuleiro.add("S");
		
		tabuleiro.add("N");
		tabuleiro.add("S");
		tabuleiro.add("S");
		tabuleiro.add("S");
		tabuleiro.add("S");
		tabuleiro.add("S");
		tabuleiro.add("S");
		tabuleiro.add("S");
		
		tabuleiro.add("S");
		tabuleiro.add("S");
		tabuleiro.add("S");
		tabuleiro.add("S");
		tabuleiro.add("S");
		tabuleiro.add("S");
		tabuleiro.add("S");
		tabuleiro.add("S");
		
		tabuleiro.add("S");
		
		return tabuleiro;
	}


	/**
	 * This list holds 16 "S" entries: 1, 5, 7 and 3 across the four blocks, and "N" at index 32.
	 */
	private static ArrayList<String> getTabuleiroPiramide(){
		
		ArrayList<String> tabuleiro = new ArrayList<String>();
		
		tabuleiro.add("N");
		tabuleiro.add("N");
		tabuleiro.add("N");
		tabuleiro.add("N");
		tabuleiro.add("S");
		tabuleiro.add("N");
		tabuleiro.add("N");
		tabuleiro.add("N");
		
		tabuleiro.add("S");
		tabuleiro.add("S");
		tabuleiro.add("S");
		tabuleiro.add("N");
		tabuleiro.add("N");
		tabuleiro.add("N");
		tabuleiro.add("S");
		tabuleiro.add("S");
		
		tabuleiro.add("S");
		tabuleiro.add("S");
		tabuleiro.add("S");
		tabuleiro.add("N");
		tabuleiro.add("S");
		tabuleiro.add("S");
		tabuleiro.add("S");
		tabuleiro.add("S");
		
		// The first three blocks match getTabuleiroCasa exactly. The two patterns differ only from
		// index 24 onward.
		tabuleiro.add("S");
		tabuleiro.add("S");
		tabuleiro.add("S");
		tabuleiro.add("N");
		tabuleiro.add("N");
		tabuleiro.add("N");
		tabuleiro.add("N");
		tabuleiro.add("N");
		
		tabuleiro.add("N");
		
		return tabuleiro;
	}
	
	
	/**
	 * This list holds 17 "S" entries, split 5, 4, 2 and 5 across the blocks, plus "S" at index 32.
	 */
	private static ArrayList<String> getTabuleiroFlecha(){
		ArrayList<String> tabuleiro = new ArrayList<String>();

		tabuleiro.add("N");
		tabuleiro.add("S");
		tabuleiro.add("N");
		tabuleiro.add("S");
		tabuleiro.add("S");
		tabuleiro.add("S");
		tabuleiro.add("N");
		tabuleiro.add("S");
		
		tabuleiro.add("S");
		tabuleiro.add("S");
		tabuleiro.add("S");
		tabuleiro.add("S");
		tabuleiro.add("N");
		tabuleiro.add("N");		
		tabuleiro.add("N");
		tabuleiro.add("N");
		
		tabuleiro.add("S");
		tabuleiro.add("N");
		tabuleiro.add("N");
		tabuleiro.add("N");
		tabuleiro.add("N");
		tabuleiro.add("N");
		tabuleiro.add("N");
		tabuleiro.add("S");
		
		tabuleiro.add("N");
		tabuleiro.add("N");
		tabuleiro.add("N");
		tabuleiro.add("S");
		tabuleiro.add("S");
		tabuleiro.add("S");
		tabuleiro.add("S");
		tabuleiro.add("S");
		
		tabuleiro.add("S");
		
		return tabuleiro;
	}
	
		
	/**
	 * This list holds 22 "S" entries. The fourth block and the final entry are all "S", which is
	 * where it differs from getTabuleiroPiramide.
	 */
	private static ArrayList<String> getTabuleiroCasa(){
		ArrayList<String> tabuleiro = new ArrayList<String>(); 
		
		tabuleiro.add("N");
		tabuleiro.add("N");
		tabuleiro.add("N");
		tabuleiro.add("N");
		tabuleiro.add("S");
		tabuleiro.add("N");
		tabuleiro.add("N");
		tabuleiro.add("N");
		
		tabuleiro.add("S");
		tabuleiro.add("S");
		tabuleiro.add("S");
		tabuleiro.add("N");
		tabuleiro.add("N");
		tabuleiro.add("N");
		tabuleiro.add("S");
		tabuleiro.add("S");
	
		tabuleiro.add("S");
		tabuleiro.add("S");
		tabuleiro.add("S");
		tabuleiro.add("N");
		tabuleiro.add("S");
		tabuleiro.add("S");
		tabuleiro.add("S");
		tabuleiro.add("S");
		
		// Indices 24 to 31 are all "S" here, while the pyramid pattern has "S" only at indices 24
		// to 26.
		tabuleiro.add("S");
		tabuleiro.add("S");
		tabuleiro.add("S");
		tabuleiro.add("S");
		tabuleiro.add("S");
		tabuleiro.add("S");
		tabuleiro.add("S");
		tabuleiro.add("S");
		
		tabuleiro.add("S");
		
		return tabuleiro;
	}
	
		
	/**
	 * This list holds only 6 "S" entries: index 4, indices 8 to 10, and indices 16 and 23.
	 */
	private static ArrayList<String> getTabuleiroCruz(){
		ArrayList<String> tabuleiro = new ArrayList<String>();
		
		tabuleiro.add("N");
		tabuleiro.add("N");
		tabuleiro.add("N");
		tabuleiro.add("N");
		tabuleiro.add("S");
		tabuleiro.add("N");
		tabuleiro.add("N");
		tabuleiro.add("N");
		
		tabuleiro.add("S");
		tabuleiro.add("S");
		tabuleiro.add("S");
		tabuleiro.add("N");	
		tabuleiro.add("N");
		tabuleiro.add("N");
		tabuleiro.add("N");
		tabuleiro.add("N");
		
		tabuleiro.add("S");
		tabuleiro.add("N");
		tabuleiro.add("N");
		tabuleiro.add("N");
		tabuleiro.add("N");
		tabuleiro.add("N");
		tabuleiro.add("N");
		tabuleiro.add("S");
		
		// The whole fourth block and the final entry are "N", so nothing from index 24 to 32 is
		// "S".
		tabuleiro.add("N");
		tabuleiro.add("N");
		tabuleiro.add("N");
		tabuleiro.add("N");
		tabuleiro.add("N");
		tabuleiro.add("N");
		tabuleiro.add("N");
		tabuleiro.add("N");
		
		tabuleiro.add("N");
		
		return tabuleiro;
	}
	
}
