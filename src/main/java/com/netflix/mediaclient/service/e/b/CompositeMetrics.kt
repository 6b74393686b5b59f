package com.netflix.mediaclient.service.e.b

/** An NRTS connection event (ConnectionEvent). */
sealed class CompositeMetrics {
    /** Connected. */
    class CompositeMetrics_2 : CompositeMetrics()

    /** Disconnected. */
    class diff : CompositeMetrics()
}
