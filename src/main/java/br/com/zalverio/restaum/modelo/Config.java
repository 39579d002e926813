/*
 * Holds one saved set of display and sound choices as small integer indices and turns two of them
 * into Android drawable resource ids. The ball index picks both a normal and a selected image
 * through two parallel switches with the same 0–7 cases, and the background index picks one of
 * seven images. The sound index is only stored and returned; no method here maps it.
 */
package br.com.zalverio.restaum.modelo;

import br.com.zalverio.restaum.R;

public class Config {
	private int id;
	private int indCorBola;
	private int indFundo;
	private int indSom;

	public Config(int id, int indCorBola, int indFundo, int indSom) {
		this.id = id;
		this.indCorBola = indCorBola;
		this.indFundo = indFundo;
		this.indSom = indSom;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getIndCorBola() {
		return indCorBola;
	}

	public void setIndCorBola(int indCorBola) {
		this.indCorBola = indCorBola;
	}

	public int getIndFundo() {
		return indFundo;
	}

	public void setIndFundo(int indFundo) {
		this.indFundo = indFundo;
	}

	public int getIndSom() {
		return indSom;
	}

	public void setIndSom(int indSom) {
		this.indSom = indSom;
	}

	/**
	 * Maps indCorBola 0–7 to a drawable id, e.g. 2 gives R.drawable.bola_verde; any other index
	 * matches no case and returns 0, which is not a valid Android resource id.
	 */
	public int getResourceIdBola() {
		int id = 0;
		switch (getIndCorBola()) {
		case 0:
			id = R.drawable.bola_vermelha;
			break;
		case 1:
			id = R.drawable.bola_azul;
			break;
		case 2:
			id = R.drawable.bola_verde;
			break;
		case 3:
			id = R.drawable.bola_lilas;
			break;
		case 4:
			id = R.drawable.bola_amarela;
			break;
		case 5:
			id = R.drawable.bola_prata;
			break;
		case 6:
			id = R.drawable.bola_azul_vidro;
			break;
		case 7:
			id = R.drawable.bola_vermelho_vidro;
			break;
		}
		return id;
	}

	/**
	 * Keep these cases in step with getResourceIdBola: index 2 gives bola_verde_sel here, so both
	 * images of one ball share an index.
	 */
	public int getResourceIdBolaSel() {
		int id = 0;
		switch (getIndCorBola()) {
		case 0:
			id = R.drawable.bola_vermelha_sel;
			break;
		case 1:
			id = R.drawable.bola_azul_sel;
			break;
		case 2:
			id = R.drawable.bola_verde_sel;
			break;
		case 3:
			id = R.drawable.bola_lilas_sel;
			break;
		case 4:
			id = R.drawable.bola_amarela_sel;
			break;
		case 5:
			id = R.drawable.bola_prata_sel;
			break;
		case 6:
			id = R.drawable.bola_azul_vidro_sel;
			break;
		case 7:
			id = R.drawable.bola_vermelho_vidro_sel;
			break;
		}
		return id;
	}

	/**
	 * Accepts indFundo 0–6; 7 or a negative value returns 0.
	 */
	public int getResourceIdFundo() {
		int id = 0;
		switch (getIndFundo()) {
		case 0:
			id = R.drawable.fundo_madeira_01;
			break;
		case 1:
			id = R.drawable.fundo_madeira_02;
			break;
		case 2:
			id = R.drawable.fundo_madeira_03;
			break;
		case 3:
			id = R.drawable.fundo_areia;
			break;
		case 4:
			id = R.drawable.fundo_tecido;
			break;
		case 5:
			id = R.drawable.fundo_mar;
			break;
		case 6:
			id = R.drawable.fundo_negro;
			break;
		}
		return id;
	}
}
