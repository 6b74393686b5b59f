package com.netflix.games.e

/** The network state that the features check before they call the server. */
interface NetworkMonitor {
    /** True while the device has a connected network. */
    fun isConnected(): Boolean
}
