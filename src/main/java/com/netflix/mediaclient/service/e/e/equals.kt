package com.netflix.mediaclient.service.e.e

import com.netflix.mediaclient.service.e.b.equals as Topic
import com.netflix.mediaclient.service.e.b.putMetric as TopicMessage
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow

/** A topic's subscription: its flow and the job that follows its collectors. */
class equals(private val topic: Topic, private val flow: MutableSharedFlow<TopicMessage>, private val job: Job) {
    fun putMetric(): MutableSharedFlow<TopicMessage> = flow

    fun diff(): Topic = topic

    fun CompositeMetrics(): Job? = job
}
