/*
 * Narrows BaseMetricsClient. getMetric reads a byte blob from StatefulSystemMetricsCollector() and
 * hands it, with CompositeMetrics_4, to diff.putMetric. diff() pairs the device-type entry with a
 * getLatestDiffAndReset entry keyed by com.netflix.msl.e.equals.toString. The set() map and the
 * URL mapping, including the /graphql exception, match the base class.
 */
package com.netflix.msl.client;

import com.netflix.msl.EsnMigrationFailedNoNetworkException;
import com.netflix.msl.MslCryptoException;
import com.netflix.msl.MslEntityAuthException;
import com.netflix.msl.client.a.diff;
import com.netflix.msl.client.error.KeyRequestFailedException;
import com.netflix.msl.e.getLatestDiffAndReset;

import java.util.HashMap;
import java.util.Map;

/** MSL client variant whose entity authentication uses stored system data. */
final class StatefulMetricsClient extends BaseMetricsClient {
    StatefulMetricsClient(final com.netflix.msl.client.b.equals apphelperConfig,
                          final com.netflix.msl.client.b.getMetrics pluginConfig)
            throws EsnMigrationFailedNoNetworkException, MslEntityAuthException, MslCryptoException,
            KeyRequestFailedException {
        super(apphelperConfig, pluginConfig);
    }

    @Override
    protected final com.netflix.msl.e.CompositeMetrics getMetric()
            throws MslEntityAuthException, MslCryptoException, KeyRequestFailedException {
        // The blob is fetched anew on each getMetric call rather than kept in a field.
        final byte[] blob = StatefulSystemMetricsCollector().getMetric();
        return diff.putMetric(CompositeMetrics_4, blob);
    }

    @Override
    protected final Map<com.netflix.msl.e.toString, com.netflix.msl.e.diff>
    diff() {
        final Map<com.netflix.msl.e.toString, com.netflix.msl.e.diff> factories = new HashMap<>();
        factories.put(com.netflix.msl.e.toString.set,
                new com.netflix.msl.e.getSnapshot(
                        putMetric_4, new com.netflix.msl.client.i.DeviceTypeAuthenticator()));
        // This single entry stands where the base class puts its getMetric_3 and createMetrics
        // entries, so the map holds two factories instead of three.
        factories.put(com.netflix.msl.e.equals.toString,
                new getLatestDiffAndReset(
                        new com.netflix.msl.client.i.EsnAuthenticator(
                                CompositeMetrics_4.getEsn())));
        return factories;
    }

    @Override
    protected final Map<com.netflix.msl.d.set, com.netflix.msl.d.diff> set() {
        final Map<com.netflix.msl.d.set, com.netflix.msl.d.diff> churners = new HashMap<>();
        // Same single churner entry as BaseMetricsClient.set(), built afresh on every call.
        churners.put(com.netflix.msl.d.CompositeMetrics.set,
                new com.netflix.msl.setIsValid(getMetrics));
        return churners;
    }
}
