/*
 * Scheme values are built once at class load. The private constructor stops other code from
 * creating more, and only WIDEVINE is kept in a field.
 */
package com.netflix.msl.d;

public final class KeyExchangeScheme extends set
{
	private KeyExchangeScheme(String name)
	{
		super(name);
	}
	
	static
	{
		new KeyExchangeScheme("AUTHENTICATED_DH");
		WIDEVINE = new KeyExchangeScheme("WIDEVINE");
		new KeyExchangeScheme("ANYCAST");
		new KeyExchangeScheme("CDM");		
	}

	public static final set WIDEVINE;
}
