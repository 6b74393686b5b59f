package com.netflix.msl.client;

/**
 * An interface for collecting named metric values.
 */
public interface CompositeMetricsCollector
        extends com.netflix.msl.e.CompositeMetricsCollector {
    /**
     * <p>Add a metric to the collector.</p>
     * @param name metric name
     * @param value metric value
     */
    void getMetric(String name, String value);
}
