package com.netflix.mediaclient.service.e.b

/** A message on a topic: the server's [payload] text. */
open class TopicMessage(private val topic: Topic, val payload: String) {
    /** The topic. */
    fun topic(): Topic = topic

    /** The topic's last message: its subscription ends with it. */
    class Last(topic: Topic, payload: String) : TopicMessage(topic, payload)

    override fun toString(): String = "${javaClass.simpleName}(${topic.name()}, $payload)"
}
