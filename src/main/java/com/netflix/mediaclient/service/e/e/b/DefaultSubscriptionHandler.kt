/*
 * Keeps an in-memory set of subscribed topics and turns subscribe and unsubscribe calls into JSON
 * frames written to the message source, which it joins as a collector when it is built. That set
 * is the only record of what to resubscribe. On each authentication every topic in it is sent
 * again, and only then is the listener told the connection is up. Incoming text is parsed as a
 * JSON object and routed by its type field to availability or message calls, and a close is passed
 * on as a lost connection.
 */
package com.netflix.mediaclient.service.e.e.b

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.c.ConnectionState
import com.netflix.mediaclient.service.c.WebsocketBridgeListener
import com.netflix.mediaclient.service.e.b.Topic
import com.netflix.mediaclient.service.e.b.TopicMessage
import com.netflix.mediaclient.service.e.e.MessageSource
import com.netflix.mediaclient.service.e.e.NrtsSettings
import com.netflix.mediaclient.service.e.e.SubscriptionHandlerListener
import java.util.concurrent.ConcurrentHashMap

/**
 * The subscription handler. It keeps the subscribed topics, sends
 * `{"type":"subscribe"|"unsubscribe","topic":...}` over [source], subscribes them all again each
 * time the connection is authenticated, and hands the server's topic frames to [listener]:
 * `{"type":"topic","topic":...,"available":...}` and `{"type":"message","topic":...,"payload":...,"last":...}`.
 */
class DefaultSubscriptionHandler(
    private val settings: NrtsSettings,
    private val source: MessageSource,
    private val listener: SubscriptionHandlerListener
) : SubscriptionHandler, WebsocketBridgeListener {
    /**
     * A set, so subscribing the same topic twice keeps one entry, but each call still sends its
     * own frame.
     */
    private val topics = ConcurrentHashMap.newKeySet<Topic>()

    init {
        // Registering here hands out this object before construction ends, and that works only
        // because the topics field is declared above and is initialized first.
        source.addCollector(this)
    }

    override fun releasesUnobservedTopics(): Boolean = settings.releaseUnobservedTopics

    override fun subscribe(topic: Topic) {
        // Added before sending, so a topic whose frame is dropped for lack of a connection is
        // still subscribed by the next onAuthenticated.
        topics.add(topic)
        send("subscribe", topic)
    }

    override fun unsubscribe(topic: Topic) {
        // Only a topic still in the set is released, so a repeated unsubscribe, or one after
        // reset, sends nothing.
        if (topics.remove(topic)) send("unsubscribe", topic)
    }

    override fun reset() {
        // Clears local memory only: no unsubscribe frames are sent, and the cleared topics are not
        // resubscribed on the next authentication.
        topics.clear()
    }

    private fun send(type: String, topic: Topic) {
        val frame = JsonObject().apply {
            addProperty("type", type)
            addProperty("topic", topic.name())
        }
        // Without a connection the frame is dropped; the topic is subscribed once the connection is authenticated.
        if (!source.send(frame.toString())) Log.set(TAG, "$type ${topic.name()}: not connected")
    }

    override fun onClosed() = listener.onConnectionChange(false)

    override fun onAuthenticated(state: ConnectionState.Tracker) {
        topics.forEach { send("subscribe", it) }
        listener.onConnectionChange(true)
    }

    override fun onMessage(text: String) {
        val frame = try {
            // asJsonObject also throws when the text is valid JSON but not an object, such as an
            // array, so that case is caught here too.
            JsonParser.parseString(text).asJsonObject
        } catch (e: Exception) {
            Log.putMetric(TAG, "Not a topic frame: $text")
            return
        }
        val topic = frame.get("topic")?.asString?.let(::Topic) ?: return
        // Unknown types are ignored. A topic counts as available only when "available" is boolean
        // true, so a missing field reports it unavailable.
        when (frame.get("type")?.asString) {
            "topic" -> listener.onTopicAvailability(topic, frame.get("available")?.asBoolean == true)
            "message" -> {
                // A string payload is passed as its text, and an object or array is re-serialized,
                // so {"payload":{"a":1}} gives {"a":1}. A missing payload becomes "".
                val payload = frame.get("payload")?.let { if (it.isJsonPrimitive) it.asString else it.toString() } ?: ""
                listener.onMessage(
                    if (frame.get("last")?.asBoolean == true) TopicMessage.Last(topic, payload)
                    else TopicMessage(topic, payload)
                )
            }
        }
    }

    override fun keepOpenInBackground(): Boolean = false

    private companion object {
        const val TAG = "nf_nrts_SubscriptionHandler"
    }
}
