package com.netflix.msl.c;

import javax.crypto.SecretKey;

/**
 * <p>
 * An interface for describing key data.
 * </p>
 */
public interface KeyData {

    /**
     * @return key version.
     */
    int getVersion();

    /**
     * @return secret key.
     */
    SecretKey getSecretKey();

    /**
     * @return key id
     */
    String getKeyId();
}
