/*
 * Keeps one shared message flow per topic and tells a subscription handler to subscribe or release
 * each topic as collectors of its flow come and go. subscribe builds the flow plus a coroutine
 * that watches its collector count. The handler is given this manager as its listener, and its
 * callbacks emit on the scope into the matching topic flow or one of two event flows. A
 * TopicMessage.Last message removes its subscription and cancels that watcher.
 */
package com.netflix.mediaclient.service.e.e

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.LogTag
import com.netflix.mediaclient.service.e.b.ConnectionEvent
import com.netflix.mediaclient.service.e.b.Topic
import com.netflix.mediaclient.service.e.b.TopicEvent
import com.netflix.mediaclient.service.e.b.TopicMessage
import com.netflix.mediaclient.service.e.e.b.DefaultSubscriptionHandler
import com.netflix.mediaclient.service.e.e.b.SubscriptionHandler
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
    settings: NrtsSettings,
    private val source: MessageSource,
    private val scope: CoroutineScope
) : SubscriptionHandlerListener {

    private object SubscriptionLog : LogTag("nf_nrts_SubscriptionManager")

    private val handler: SubscriptionHandler = DefaultSubscriptionHandler(settings, source, this)
    /**
     * Keyed by topic.hashCode(), so two topics with equal hash codes share one entry and subscribe
     * returns the first one's flow for both.
     */
    private val subscriptions = ConcurrentHashMap<Int, Subscription>()

    /**
     * Default settings mean no replay and no extra buffer, so events emitted while nobody collects
     * are lost.
     */
    private val mutableTopicEvents =
        MutableSharedFlow<TopicEvent>()
    private val topicEvents: SharedFlow<TopicEvent> = mutableTopicEvents

    private val mutableCompositeEvents =
        MutableSharedFlow<ConnectionEvent>()
    private val compositeEvents: SharedFlow<ConnectionEvent> = mutableCompositeEvents

    @Synchronized
    fun subscribe(topic: Topic): Flow<TopicMessage> {
        // Repeated calls for one topic return the same underlying flow, so many collectors share a
        // single handler subscription.
        subscriptions[topic.hashCode()]?.let {
            Log.set(SubscriptionLog.logTag, "subscribe: subscription exist topic: $topic, just return shared flow")
            return it.flow().asSharedFlow()
        }

        // One buffer slot with DROP_OLDEST keeps emit from suspending; a slow collector loses
        // older messages and keeps the newest.
        val subscriptionFlow = MutableSharedFlow<TopicMessage>(
            extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST
        )

        // Counts 0,0,1,2,0 become false,false,true,true,false; dropWhile skips the leading falses
        // and distinctUntilChanged leaves true,false, so the handler sees one subscribe when the
        // first collector arrives and one release when the last leaves.
        val job = subscriptionFlow.subscriptionCount
            .map { count -> count > 0 }
            .dropWhile { stillWaiting -> !stillWaiting }
            .distinctUntilChanged()
            .onEach { hasSubscribers ->
                // Without subscribers the topic is released if the handler allows it, otherwise it is subscribed
                if (!hasSubscribers && handler.releasesUnobservedTopics()) {
                    handler.unsubscribe(topic)
                } else {
                    handler.subscribe(topic)
                }
            }
            .launchIn(scope)

        val newSubscription = Subscription(topic, subscriptionFlow, job)
        subscriptions[topic.hashCode()] = newSubscription
        return newSubscription.flow().asSharedFlow()
    }

    @Synchronized
    fun unsubscribe(eventName: String) {
        // ConcurrentHashMap iteration tolerates the removals the inner unsubscribe makes during
        // the loop.
        subscriptions.values.forEach { subscription ->
            if (subscription.topic().name() == eventName) {
                unsubscribe(subscription.topic())
            }
        }
    }

    fun topicEventFlow(): Flow<TopicEvent> = topicEvents

    fun compositeEventFlow(): Flow<ConnectionEvent> = compositeEvents

    fun reset() {
        handler.reset()
    }

    @Synchronized
    private fun unsubscribe(topic: Topic) {
        // Cancelling the watcher first stops it from calling the handler again for this topic;
        // handler.unsubscribe runs even when no entry existed.
        subscriptions.remove(topic.hashCode())?.let {
            it.job()?.cancel()
        }
        handler.unsubscribe(topic)
    }

    // Forwards an incoming event to the flow of the matching subscription, if there is one
    override fun onMessage(event: TopicMessage) {
        subscriptions[event.topic().hashCode()]
            ?.let {
                // Emitting inside a new coroutine lets this callback return without waiting for
                // collectors.
                scope.launch {
                    it.flow().emit(event)

                    // The Last message reaches collectors before its subscription and watcher are
                    // removed.
                    if(event is TopicMessage.Last) {
                        // This event type ends the subscription for its topic
                        unsubscribe(event.topic())
                    }
                }
            }
            ?: Log.putMetric(
                SubscriptionLog.logTag,
                "Did not find subscription for event received for topic " +
                        event.topic()
            )
    }

    // this is called from the outside with topic metadata and should be forwarded to the topic flow
    override fun onTopicAvailability(topic: Topic, isAvailable: Boolean) {
        scope.launch {
            val event = if (isAvailable) {
                TopicEvent.Available(topic.name())
            } else {
                // Only a boolean arrives here, so the reason is fixed as "unknown".
                TopicEvent.Unavailable(topic.name(), "unknown")
            }

            mutableTopicEvents.emit(event)
        }
    }

    override fun onConnectionChange(isConnected: Boolean) {
        scope.launch {
            val event = if(isConnected) {
                ConnectionEvent.Connected()
            } else {
                ConnectionEvent.Disconnected()
            }

            mutableCompositeEvents.emit(event)
        }
    }
}
