package com.netflix.mediaclient.service.e.e

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.e.b.CompositeMetrics as ConnectionEvent
import com.netflix.mediaclient.service.e.b.equals as Topic
import com.netflix.mediaclient.service.e.b.getMetrics as TopicEvent
import com.netflix.mediaclient.service.e.b.putMetric as TopicMessage
import com.netflix.mediaclient.service.e.e.b.CompositeMetrics as DefaultSubscriptionHandler
import com.netflix.mediaclient.service.e.e.b.set as SubscriptionHandler
import com.netflix.mediaclient.set as LogTag
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class SubscriptionManager(
    settings: setIsValid,
    private val source: putMetric,
    private val scope: CoroutineScope
) : isValid {

    private object SubscriptionLog : LogTag("nf_nrts_SubscriptionManager")

    private val handler: SubscriptionHandler = DefaultSubscriptionHandler(settings, source, this)
    private val subscriptions = ConcurrentHashMap<Int, equals>()

    /**
     * There is no replay or buffer, so `emit` suspends until every collector has taken the event,
     * and events sent with no collector are lost. For that reason emission runs inside
     * `scope.launch` rather than on the caller's thread.
     */
    private val mutableTopicEvents =
        MutableSharedFlow<TopicEvent>()
    private val topicEvents: SharedFlow<TopicEvent> = mutableTopicEvents

    private val mutableCompositeEvents =
        MutableSharedFlow<ConnectionEvent>()
    private val compositeEvents: SharedFlow<ConnectionEvent> = mutableCompositeEvents

    @Synchronized
    fun subscribe(topic: Topic): Flow<TopicMessage> {
        // Entries are keyed by `topic.hashCode()`, so a repeated subscribe gets the existing flow
        // instead of starting a second handler job.
        subscriptions[topic.hashCode()]?.let {
            Log.set(SubscriptionLog.logTag, "subscribe: subscription exist topic: $topic, just return shared flow")
            return it.putMetric().asSharedFlow()
        }

        // One extra slot with DROP_OLDEST means `emit` never suspends. A collector that falls
        // behind keeps only the newest pending event, and events sent while nobody collects are
        // lost.
        val subscriptionFlow = MutableSharedFlow<TopicMessage>(
            extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST
        )

        // The leading `false` counts are skipped, so the topic is never released before its first
        // collector arrives. After that only changes between having and not having collectors
        // reach the handler.
        val job = subscriptionFlow.subscriptionCount
            .map { count -> count > 0 }
            .dropWhile { stillWaiting -> !stillWaiting }
            .distinctUntilChanged()
            .onEach { hasSubscribers ->
                // Without subscribers the topic is released if the handler allows it, otherwise it is subscribed
                if (!hasSubscribers && handler.getMetric()) {
                    handler.diff(topic)
                } else {
                    handler.getMetric(topic)
                }
            }
            .launchIn(scope)

        val newSubscription = equals(topic, subscriptionFlow, job)
        subscriptions[topic.hashCode()] = newSubscription
        return newSubscription.putMetric().asSharedFlow()
    }

    @Synchronized
    fun unsubscribe(eventName: String) {
        // `@Synchronized` is reentrant, and `ConcurrentHashMap` iteration tolerates removal, so
        // entries can be removed during this loop.
        subscriptions.values.forEach { subscription ->
            if (subscription.diff().getMetric() == eventName) {
                unsubscribe(subscription.diff())
            }
        }
    }

    fun topicEventFlow(): Flow<TopicEvent> = topicEvents

    fun compositeEventFlow(): Flow<ConnectionEvent> = compositeEvents

    fun reset() {
        handler.set()
    }

    @Synchronized
    private fun unsubscribe(topic: Topic) {
        subscriptions.remove(topic.hashCode())?.let {
            it.CompositeMetrics()?.cancel()
        }
        // This runs even when no entry was registered for the topic.
        handler.diff(topic)
    }

    // Forwards an incoming event to the flow of the matching subscription, if there is one
    override fun set(event: TopicMessage) {
        subscriptions[event.getMetric().hashCode()]
            ?.let {
                scope.launch {
                    it.putMetric().emit(event)

                    // Unsubscribing only after `emit` lets collectors still receive this final
                    // event.
                    if(event is TopicMessage.CompositeMetrics) {
                        // This event type ends the subscription for its topic
                        unsubscribe(event.getMetric())
                    }
                }
            }
            ?: Log.putMetric(
                SubscriptionLog.logTag,
                "Did not find subscription for event received for topic " +
                        event.getMetric()
            )
    }

    // this is called from the outside with topic metadata and should be forwarded to the topic flow
    override fun putMetric(topic: Topic, isAvailable: Boolean) {
        scope.launch {
            val event = if (isAvailable) {
                TopicEvent.set(topic.getMetric())
            } else {
                TopicEvent.getMetric(topic.getMetric(), "unknown")
            }

            mutableTopicEvents.emit(event)
        }
    }

    override fun getMetric(isConnected: Boolean) {
        scope.launch {
            val event = if(isConnected) {
                ConnectionEvent.CompositeMetrics_2()
            } else {
                ConnectionEvent.diff()
            }

            mutableCompositeEvents.emit(event)
        }
    }
}
