/*
 * Stand-in for the push (NRTS) websocket server, on loopback through okhttp's MockWebServer. It
 * takes an auth frame `{"type":"auth","profile":...,"token":...}` first and answers
 * `{"type":"auth","status":"ok"}` when the backend stand-in knows the token for an account with that
 * profile (otherwise, or when the first frame is anything else, it closes the connection), echoes "ECHO ping",
 * keeps each connection's topics from `{"type":"subscribe"|"unsubscribe","topic":...}`
 * and answers a subscribe with the topic's availability: available when it is one of the topics it
 * serves (those the realtime messages use), not otherwise. The test side publishes topic messages,
 * sends "_CLOSE_", drops the connections, or refuses the next upgrades with an HTTP error (401 unless told).
 */
package example.push

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import example.backend.Backend
import java.net.InetAddress
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.internal.ws.RealWebSocket
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

class PushServer private constructor() {
    /** One client connection. */
    inner class Connection : WebSocketListener() {
        @Volatile var socket: WebSocket? = null
        @Volatile var profile: String? = null
        val topics: MutableSet<String> = java.util.concurrent.ConcurrentHashMap.newKeySet()

        override fun onOpen(webSocket: WebSocket, response: Response) {
            socket = webSocket
            connections.add(this)
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            if (text == "ECHO ping") {
                log.add("ping")
                webSocket.send(text)
                return
            }
            val frame = runCatching { JsonParser.parseString(text).asJsonObject }.getOrNull()
            val type = frame?.get("type")?.asString
            if (profile == null) {
                val p = frame?.get("profile")?.asString
                val token = frame?.get("token")?.asString ?: ""
                if (type != "auth" || Backend.shared().accounts.byToken(token)?.profiles?.any { it.guid == p } != true) {
                    log.add("auth refused")
                    webSocket.close(1008, "auth first")
                    return
                }
                profile = p
                log.add("auth $p")
                webSocket.send(JsonObject().apply { addProperty("type", "auth"); addProperty("status", "ok") }.toString())
                return
            }
            val topic = frame?.get("topic")?.asString ?: return
            when (type) {
                "subscribe" -> if (topics.add(topic)) {
                    log.add("subscribe $topic")
                    webSocket.send(JsonObject().apply {
                        addProperty("type", "topic"); addProperty("topic", topic); addProperty("available", topic in TOPICS)
                    }.toString())
                }
                "unsubscribe" -> if (topics.remove(topic)) log.add("unsubscribe $topic")
            }
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            log.add("closed $reason")
            connections.remove(this)
            webSocket.close(code, null)
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            connections.remove(this)
        }
    }

    private val server = MockWebServer()

    /** What the server saw, in order: "auth <profile>", "auth refused", "ping", "subscribe <topic>", "unsubscribe <topic>", "closed <reason>", "refused <code>". */
    val log = CopyOnWriteArrayList<String>()

    /** The open connections. */
    val connections = CopyOnWriteArrayList<Connection>()

    private val refusals = AtomicInteger()
    @Volatile private var refusalCode = 401

    init {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (refusals.getAndUpdate { if (it > 0) it - 1 else 0 } > 0) {
                    log.add("refused $refusalCode")
                    MockResponse().setResponseCode(refusalCode)
                } else {
                    MockResponse().withWebSocketUpgrade(Connection())
                }
        }
        server.start(InetAddress.getLoopbackAddress(), 0)
    }

    /** The websocket URL. */
    val url: String get() = "ws://${server.hostName}:${server.port}/nrts"

    /** Refuses the next [count] upgrades with [code]. */
    fun refuse(count: Int, code: Int = 401) {
        refusalCode = code
        refusals.set(count)
    }

    /** Sends [payload] on [topic] to each connection subscribed to it; [last] ends the topic. */
    fun publish(topic: String, payload: String, last: Boolean = false) = connections.filter { topic in it.topics }.forEach {
        it.socket?.send(JsonObject().apply {
            addProperty("type", "message"); addProperty("topic", topic); addProperty("payload", payload); addProperty("last", last)
        }.toString())
    }

    /** Asks every client to close. */
    fun sendClose() = connections.forEach { it.socket?.send("_CLOSE_") }

    /** Drops every connection without a close handshake. */
    fun drop() = connections.toList().forEach {
        connections.remove(it)
        // MockWebServer offers no way to drop a websocket: closing the socket's input ends its connection.
        val streams = RealWebSocket::class.java.getDeclaredField("streams").apply { isAccessible = true }.get(it.socket)
        (streams as RealWebSocket.Streams).source.close()
    }

    companion object {
        /** The topics it serves: the ones the realtime presence and relationship messages use. */
        private val TOPICS = setOf("presence", "relationship")

        @Volatile
        private var running: PushServer? = null

        /** The push server of this process, started on first use. */
        @JvmStatic
        @Synchronized
        fun shared(): PushServer = running ?: PushServer().also { running = it }

        /** Stops the push server, so that the next [shared] starts a new one. */
        @JvmStatic
        @Synchronized
        fun reset() {
            running?.server?.shutdown()
            running = null
        }
    }
}
