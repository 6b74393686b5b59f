/*
 * Base for a key-exchange implementation bound to one scheme value given at construction.
 * Subclasses supply the steps: starting a handshake, building a handshake object from an input
 * stream, processing a request with its data, completing, and reading a message with its header.
 * handshake forwards only the input to createHandshake. Result pairs a state value with a payload
 * and is what the start and complete steps return.
 */
package com.netflix.msl.d;

import com.netflix.msl.MslCryptoException;
import com.netflix.msl.MslEncodingException;
import com.netflix.msl.MslEntityAuthException;
import com.netflix.msl.MslException;
import com.netflix.msl.MslKeyExchangeException;
import com.netflix.msl.MslMasterTokenException;
import com.netflix.msl.io.getLatestDiffAndReset;

public abstract class KeyExchange
{
	private final set scheme;
	public KeyExchange(set scheme)
	{
		// The scheme is fixed here, and getScheme returns this same reference for the object's
		// whole life.
		this.scheme = scheme;
	}

	public final set getScheme()
	{
		return scheme;
	}

	protected final getMetric handshake(com.netflix.msl.i.getMetric context, getLatestDiffAndReset input, String identity)
		throws MslEncodingException, MslKeyExchangeException, MslCryptoException
	{
		 return createHandshake(input);
	}

	public abstract Result startHandshake()
		throws MslKeyExchangeException, MslCryptoException, MslEncodingException, MslEntityAuthException, MslException;

	protected abstract getMetric createHandshake(getLatestDiffAndReset input)
		throws MslEncodingException, MslKeyExchangeException, MslCryptoException;

	public abstract com.netflix.msl.b.setIsValid process(com.netflix.msl.i.getMetric context, getMetric request, putMetric data)
		throws MslKeyExchangeException, MslCryptoException, MslEncodingException, MslMasterTokenException, MslEntityAuthException;

	public abstract Result complete()
		throws MslKeyExchangeException, MslCryptoException, MslEncodingException, MslMasterTokenException, MslEntityAuthException, MslException;

	protected abstract putMetric readMessage(com.netflix.msl.i.getMetric context, com.netflix.msl.f.getMetric header, getLatestDiffAndReset input)
		throws MslEncodingException, MslKeyExchangeException;

	public static class Result
	{
		public putMetric state;
		public com.netflix.msl.b.setIsValid payload;
	}
}
