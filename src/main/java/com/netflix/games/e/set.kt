package com.netflix.games.e

/** The network state (NetworkMonitor) that the features check before they call the server. */
interface set {
    /** True while the device has a connected network. */
    fun getMetric(): Boolean
}
