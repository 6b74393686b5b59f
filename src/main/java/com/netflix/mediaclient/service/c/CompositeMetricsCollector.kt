package com.netflix.mediaclient.service.c

/** Hears the websocket bridge. */
interface CompositeMetricsCollector {
    /** The connection closed. */
    fun CompositeMetrics()

    /** An application message came. */
    fun diff(text: String)

    /** The connection is authenticated. */
    fun getMetric(state: putMetric.diff)

    /** True keeps the socket open while the app is in the background. */
    fun diff(): Boolean
}
