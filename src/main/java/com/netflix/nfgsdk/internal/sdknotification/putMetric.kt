package com.netflix.nfgsdk.internal.sdknotification

/** The notification SDK's presence. */
object putMetric {
    /** True: the in-game notification SDK is part of this build. */
    @JvmStatic
    fun CompositeMetrics(): Boolean = true
}
