package com.netflix.mediaclient.service.e.e

import com.netflix.mediaclient.service.e.b.equals as Topic
import com.netflix.mediaclient.service.e.b.putMetric as TopicMessage

/** Hears the subscription handler: topic messages, topic availability and the connection. */
interface isValid {
    fun set(event: TopicMessage)

    fun putMetric(topic: Topic, isAvailable: Boolean)

    fun getMetric(isConnected: Boolean)
}
