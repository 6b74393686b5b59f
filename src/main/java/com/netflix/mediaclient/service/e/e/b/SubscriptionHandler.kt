package com.netflix.mediaclient.service.e.e.b

import com.netflix.mediaclient.service.e.b.Topic

/** Subscribes and releases topics on the server. */
interface SubscriptionHandler {
    /** A topic that nobody collects any more may be released. */
    fun releasesUnobservedTopics(): Boolean

    /** Releases [topic] on the server. */
    fun unsubscribe(topic: Topic)

    /** Subscribes [topic] on the server. */
    fun subscribe(topic: Topic)

    /** Forgets every topic. */
    fun reset()
}
