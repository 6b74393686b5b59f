package com.netflix.mediaclient.service.e.e.b

import com.netflix.mediaclient.service.e.b.equals as Topic

/** Subscribes and releases topics on the server (SubscriptionHandler). */
interface set {
    /** A topic that nobody collects any more may be released. */
    fun getMetric(): Boolean

    /** Releases [topic] on the server. */
    fun diff(topic: Topic)

    /** Subscribes [topic] on the server. */
    fun getMetric(topic: Topic)

    /** Forgets every topic. */
    fun set()
}
