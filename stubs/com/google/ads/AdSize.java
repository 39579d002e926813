// Stand-in do serviço de anúncios: só o tamanho BANNER que o jogo pede.
package com.google.ads;

public class AdSize {
	public static final AdSize BANNER = new AdSize();
}
