/*
 * Holds one record row. Every value is set once in the constructor and is only read afterwards.
 * codTabuleiro is stored but has no getter here.
 */
package br.com.zalverio.restaum.modelo;

/**
 * Uma linha da tabela recorde, na ordem das colunas lidas pelo RecordeDAO.
 */
public class Recorde {
	private int id;
	private String nome;
	private int codTabuleiro;
	private int qtdResta;
	private int tempoGasto;

	public Recorde(int id, String nome, int codTabuleiro, int qtdResta, int tempoGasto) {
		this.id = id;
		this.nome = nome;
		this.codTabuleiro = codTabuleiro;
		this.qtdResta = qtdResta;
		this.tempoGasto = tempoGasto;
	}

	public int getId() {
		return id;
	}

	public String getNome() {
		return nome;
	}

	public int getQtdResta() {
		return qtdResta;
	}

	/**
	 * The time is in seconds: 200 is shown as 03:20 in the record list.
	 */
	public int getTempoGasto() {
		return tempoGasto;
	}
}
