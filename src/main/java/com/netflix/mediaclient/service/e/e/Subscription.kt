package com.netflix.mediaclient.service.e.e

import com.netflix.mediaclient.service.e.b.Topic
import com.netflix.mediaclient.service.e.b.TopicMessage
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow

/** A topic's subscription: its flow and the job that follows its collectors. */
class Subscription(private val topic: Topic, private val flow: MutableSharedFlow<TopicMessage>, private val job: Job) {
    fun flow(): MutableSharedFlow<TopicMessage> = flow

    fun topic(): Topic = topic

    fun job(): Job? = job
}
