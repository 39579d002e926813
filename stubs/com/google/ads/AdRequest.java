// Stand-in do serviço de anúncios: um pedido de anúncio vazio.
package com.google.ads;

public class AdRequest {
}
