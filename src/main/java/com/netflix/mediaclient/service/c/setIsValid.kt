package com.netflix.mediaclient.service.c

/** The websocket bridge. */
interface setIsValid {
    /** Starts it; later calls do nothing. */
    fun getMetric()

    /** Sends [message]; false when there is no socket. */
    fun diff(message: String): Boolean

    /** The connection's state. */
    fun putMetric(): putMetric.CompositeMetrics
}
