/*
 * Exposes one public static string constant, AD_ID, readable without an instance.
 */
package br.com.zalverio.restaum.util;

public class Constante {
	public static final String AD_ID = "YOUR_AD_ID";
}
