package com.netflix.msl.client;

import com.netflix.msl.MslKeyExchangeException;

/**
 * {@link KeyRequestDataProvider} provides key request data.
 */
public interface KeyRequestDataProvider<DATA extends com.netflix.msl.d.getMetric> {
    /**
     * <p>Get the key request data.</p>
     *
     * @return the key request data, or null if there is none.
     * @throws MslKeyExchangeException if there is a problem retrieving key
     *         request data.
     */
    DATA getData() throws MslKeyExchangeException;
}
