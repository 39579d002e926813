/*
 * Pairs a board code with its description; toString returns only the description, so converting an
 * Estilo to a string shows that text.
 */
package br.com.zalverio.restaum.modelo;

public class Estilo {
	private int codTabuleiro;
	private String descTabuleiro;

	public Estilo(int codTabuleiro, String descTabuleiro) {
		this.codTabuleiro = codTabuleiro;
		this.descTabuleiro = descTabuleiro;
	}

	public int getCodTabuleiro() {
		return codTabuleiro;
	}

	public void setCodTabuleiro(int codTabuleiro) {
		this.codTabuleiro = codTabuleiro;
	}

	public String getDescTabuleiro() {
		return descTabuleiro;
	}

	public void setDescTabuleiro(String descTabuleiro) {
		this.descTabuleiro = descTabuleiro;
	}

	@Override
	public String toString() {
		return this.descTabuleiro;
	}
}
