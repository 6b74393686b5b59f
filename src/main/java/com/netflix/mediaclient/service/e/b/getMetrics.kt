package com.netflix.mediaclient.service.e.b

/** A topic's availability on the server (TopicEvent). */
sealed class getMetrics {
    /** The topic [name] is available. */
    data class set(val name: String) : getMetrics()

    /** The topic [name] is not available, for [reason]. */
    data class getMetric(val name: String, val reason: String) : getMetrics()
}
