/*
 * Declares the client's operations. Two of them, request and send, exchange a payload with headers
 * and user authentication data and return a com.netflix.msl.client.d.getSnapshot. Others convert
 * JSON through toJson and parse, process bytes through unwrap, look up a key by name, and expose
 * init, reset, close, isValid, encode, getContext, matches and validate. The interface holds no
 * code, so results and failures depend wholly on the implementing class.
 */
package com.netflix.msl.client;

import com.netflix.msl.MslCryptoException;
import com.netflix.msl.MslErrorException;
import com.netflix.msl.MslException;
import com.netflix.msl.WidevineContextException;
import com.netflix.msl.io.MslEncoderException;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/** Main interface of the MSL client. */
public interface MslClient {

    /**
     * Both Long parameters are boxed, so the signature accepts null for either.
     */
    JSONObject toJson(Long first, Long second, byte[] data) throws JSONException;

    /**
     * @param data - data to process
     * @return the processed data
     */
    byte[] unwrap(byte[] data) throws MslCryptoException, WidevineContextException;

    void init();

    /**
     * On top of what send takes, request adds a userId, an optional service object, custom
     * headers, an encryption choice and two entity-auth-data flags. isEncrypted is boxed, so null
     * passes the signature.
     */
    com.netflix.msl.client.d.getSnapshot request(String url, byte[] payload,
                                                 Map<String, String> headers,
                                                 String userId,
                                                 com.netflix.msl.j.set userAuthData,
                                                 Boolean isEncrypted, Object optService,
                                                 List<Object> customHeaders,
                                                 boolean restrictEntityauthdataToRenewal,
                                                 boolean sendEntityauthdataWithMasterToken)
            throws IOException, MslException, MslErrorException;

    /**
     * @return true if the client is valid
     */
    boolean isValid();

    /**
     * The final markers on these parameters do not bind implementing classes.
     */
    com.netflix.msl.client.d.getSnapshot send(final byte[] payload,
                                                   final Map<String, String> headers,
                                                   final String url,
                                                   final com.netflix.msl.j.set userAuthData,
                                                   final List<Object> handles)
            throws IOException, MslException, MslErrorException;

    JSONObject toJson() throws JSONException;

    /**
     * The two parse overloads differ only in the leading url; both may throw MSL, I/O or JSON
     * exceptions.
     */
    JSONObject parse(final JSONObject jsonObject, final List<Object> handles)
            throws MslException, MslErrorException, IOException, JSONException;

    JSONObject parse(final String url, final JSONObject jsonObject,
                                                 final List<Object> handles)
            throws MslException, MslErrorException, IOException, JSONException;

    /**
     * reset and close declare no checked exceptions.
     */
    void reset();

    void close();

    /**
     * Look up a key by name.
     *
     * @param dbKeyName The name of the key to look up.
     * @return The key.
     */
    com.netflix.msl.f.getMetrics lookup(final String dbKeyName);

    String encode() throws IOException, MslEncoderException;

    com.netflix.msl.getMetrics getContext();

    boolean matches(final String incomingHost, final String uri);

    /**
     * validate returns nothing, so a failing check can surface only as an MslException.
     */
    void validate(final String wholeUrl, final String basePath) throws MslException;
}
