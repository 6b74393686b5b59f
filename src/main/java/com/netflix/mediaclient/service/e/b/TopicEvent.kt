package com.netflix.mediaclient.service.e.b

/** A topic's availability on the server. */
sealed class TopicEvent {
    /** The topic [name] is available. */
    data class Available(val name: String) : TopicEvent()

    /** The topic [name] is not available, for [reason]. */
    data class Unavailable(val name: String, val reason: String) : TopicEvent()
}
