package com.netflix.mediaclient.service.e.b

/** A message on a topic (TopicMessage): the server's [payload] text. */
open class putMetric(private val topic: equals, val payload: String) {
    /** The topic. */
    fun getMetric(): equals = topic

    /** The topic's last message: its subscription ends with it. */
    class CompositeMetrics(topic: equals, payload: String) : putMetric(topic, payload)

    override fun toString(): String = "${javaClass.simpleName}(${topic.getMetric()}, $payload)"
}
