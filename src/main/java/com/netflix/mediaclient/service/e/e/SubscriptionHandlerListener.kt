package com.netflix.mediaclient.service.e.e

import com.netflix.mediaclient.service.e.b.Topic
import com.netflix.mediaclient.service.e.b.TopicMessage

/** Hears the subscription handler: topic messages, topic availability and the connection. */
interface SubscriptionHandlerListener {
    fun onMessage(event: TopicMessage)

    fun onTopicAvailability(topic: Topic, isAvailable: Boolean)

    fun onConnectionChange(isConnected: Boolean)
}
