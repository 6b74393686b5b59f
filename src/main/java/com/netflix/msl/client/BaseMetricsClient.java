/*
 * Supplies the hooks a setIsValid subclass overrides. getMetric delegates to diff.getMetric with
 * CompositeMetrics_4, diff() assembles three factory entries and set() assembles one churner
 * entry, and each call builds a fresh HashMap with new authenticator instances. set(String,
 * Object) turns a base URL into a request URL: it inserts /msl before the path, except for the
 * exact /graphql path, and appends an optional label as one more path segment. The inherited
 * values CompositeMetrics_4, putMetric_4, getMetric_3 and getMetrics feed these maps.
 */
package com.netflix.msl.client;

import com.netflix.msl.EsnMigrationFailedNoNetworkException;
import com.netflix.msl.MslCryptoException;
import com.netflix.msl.MslEntityAuthException;
import com.netflix.msl.client.a.diff;
import com.netflix.msl.client.error.KeyRequestFailedException;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/** Base MSL client variant that maps request URLs under the {@code msl} path. */
class BaseMetricsClient extends setIsValid {
    BaseMetricsClient(final com.netflix.msl.client.b.equals apphelperConfig,
                      final com.netflix.msl.client.b.getMetrics pluginConfig)
        throws EsnMigrationFailedNoNetworkException, MslEntityAuthException, MslCryptoException,
            KeyRequestFailedException {
        super(apphelperConfig, pluginConfig);
    }

    @Override
    protected com.netflix.msl.e.CompositeMetrics getMetric()
            throws MslEntityAuthException, MslCryptoException, KeyRequestFailedException {
        return diff.getMetric(CompositeMetrics_4);
    }

    @Override
    protected Map<com.netflix.msl.e.toString, com.netflix.msl.e.diff>
    diff() {
        final Map<com.netflix.msl.e.toString, com.netflix.msl.e.diff> factories = new HashMap<>();
        // Both device-type entries get their own DeviceTypeAuthenticator instance. They differ in
        // key, factory type and the inherited value passed in, putMetric_4 for one and getMetric_3
        // for the other.
        factories.put(com.netflix.msl.e.toString.set,
                new com.netflix.msl.e.getSnapshot(
                        putMetric_4, new com.netflix.msl.client.i.DeviceTypeAuthenticator()));
        factories.put(com.netflix.msl.e.toString.getMetric,
                new com.netflix.msl.e.set(
                        getMetric_3, new com.netflix.msl.client.i.DeviceTypeAuthenticator()));
        // The value of CompositeMetrics_4.getEsn() is read each time diff() runs and is not cached
        // by this class.
        factories.put(com.netflix.msl.e.equals.isValid,
                new com.netflix.msl.e.createMetrics(
                        new com.netflix.msl.client.i.EsnAuthenticator(
                                CompositeMetrics_4.getEsn())));
        return factories;
    }

    @Override
    protected Map<com.netflix.msl.d.set, com.netflix.msl.d.diff> set() {
        final Map<com.netflix.msl.d.set, com.netflix.msl.d.diff> churners = new HashMap<>();
        // One entry only, wrapping the inherited getMetrics value in a new
        // com.netflix.msl.setIsValid on every call.
        churners.put(com.netflix.msl.d.CompositeMetrics.set,
                new com.netflix.msl.setIsValid(getMetrics));
        return churners;
    }


    /**
     * Only an exact path of /graphql skips the msl prefix; /graphql/ or /graphql/x still gets it.
     * In both cases only protocol, host, port and path are copied, so the query is dropped.
     */
    @Override
    public URL set(final String baseUrl, final Object label) {
        try {
            // Any MalformedURLException from the URL constructors below skips the rest of the
            // method and goes to the fallback.
            final URL url = new URL(baseUrl);
            final URL mslUrl;
            //keep everything as is for graphql
            if (url.getPath().equals("/graphql")) {
                // getPort() returns -1 when the base URL names no port, and passing -1 back keeps
                // the protocol's default port.
                mslUrl = new URL(url.getProtocol(), url.getHost(), url.getPort(), url.getPath());
            } else {
                // A path of /users becomes /msl/users, and an empty path becomes just /msl.
                mslUrl = new URL(url.getProtocol(), url.getHost(), url.getPort(), "/msl" + url.getPath());
            }
            // A String label is appended as is and any other non-null label through toString(), so
            // label v2 on /msl/users gives /msl/users/v2. A null label returns mslUrl unchanged.
            if (label instanceof String) {
                return new URL(mslUrl.toExternalForm() + "/" + label);
            } else if (label != null) {
                return new URL(mslUrl.toExternalForm() + "/" + label.toString());
            }
            return mslUrl;
        } catch (MalformedURLException e) {
            // The fallback ignores label and returns the network provider's URI for /msl.
            return SystemMetricsLogger().getNetworkProvider().getGroovyApiUri("/msl");
        }
    }
}
