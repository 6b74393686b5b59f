/*
 * Supplies the setIsValid hooks for a variant whose getMetric builds a new
 * com.netflix.msl.e.CompositeMetricsCollectorBuilder from CompositeMetrics_4.getEsn() on each
 * call. Its diff() map has two factory entries, a device-type one and an addMetricsCollector one,
 * and its set() map has one churner entry. The URL mapping always inserts /msl before the path,
 * with no exception for /graphql, and appends an optional label as a further path segment.
 */
package com.netflix.msl.client;

import com.netflix.msl.EsnMigrationFailedNoNetworkException;
import com.netflix.msl.MslCryptoException;
import com.netflix.msl.MslEntityAuthException;
import com.netflix.msl.client.error.KeyRequestFailedException;
import com.netflix.msl.e.addMetricsCollector;
import com.netflix.msl.e.diff;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/** MSL client variant that maps request URLs under the {@code msl} path. */
final class CompositeMetricsClient extends setIsValid {
    CompositeMetricsClient(final com.netflix.msl.client.b.equals apphelperConfig,
                           final com.netflix.msl.client.b.getMetrics pluginConfig)
        throws EsnMigrationFailedNoNetworkException, MslEntityAuthException, MslCryptoException,
            KeyRequestFailedException {
        super(apphelperConfig, pluginConfig);
    }

    @Override
    protected final com.netflix.msl.e.CompositeMetrics getMetric()
            throws MslEntityAuthException, MslCryptoException {
        return new com.netflix.msl.e.CompositeMetricsCollectorBuilder(CompositeMetrics_4.getEsn());
    }

    @Override
    protected final Map<com.netflix.msl.e.toString, diff>
    diff() {
        final Map<com.netflix.msl.e.toString, diff> factories = new HashMap<>();
        factories.put(com.netflix.msl.e.toString.set,
                new com.netflix.msl.e.getSnapshot(
                        putMetric_4, new com.netflix.msl.client.i.DeviceTypeAuthenticator()));
        // The value is read once per diff() call and passed to a fresh EsnAuthenticator.
        final String esn = CompositeMetrics_4.getEsn();
        factories.put(com.netflix.msl.e.toString.diff,
                new addMetricsCollector(new com.netflix.msl.client.i.EsnAuthenticator(esn)));
        return factories;
    }

    @Override
    protected final Map<com.netflix.msl.d.set, com.netflix.msl.d.diff> set() {
        final Map<com.netflix.msl.d.set, com.netflix.msl.d.diff> churners = new HashMap<>();
        churners.put(com.netflix.msl.d.CompositeMetrics.set,
                new com.netflix.msl.setIsValid(getMetrics));
        return churners;
    }


    @Override
    public final URL set(final String baseUrl, final Object label) {
        try {
            final URL url = new URL(baseUrl);
            // Only protocol, host, port and path are copied, so any query or fragment is dropped.
            final URL mslUrl = new URL(url.getProtocol(), url.getHost(), url.getPort(), "/msl" + url.getPath());
            // A non-null label becomes one more segment, so label 7 on /msl/users gives
            // /msl/users/7; a null label returns mslUrl as built.
            if (label instanceof String) {
                return new URL(mslUrl.toExternalForm() + "/" + label);
            } else if (label != null) {
                return new URL(mslUrl.toExternalForm() + "/" + label.toString());
            }
            return mslUrl;
        } catch (MalformedURLException e) {
            // A malformed baseUrl falls back to the network provider's /msl URI, and the label is
            // dropped.
            return SystemMetricsLogger().getNetworkProvider().getGroovyApiUri("/msl");
        }
    }
}
