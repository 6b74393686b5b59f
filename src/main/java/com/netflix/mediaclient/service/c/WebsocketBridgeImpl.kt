/*
 * Keeps one authenticated WebSocket open for the activated profile, opening it on start, on
 * foreground, when the network returns and on profile change, and closing it on logout, on
 * background, on network loss, on heartbeat timeout or at the server's request.
 * openWebSocketConnection checks the login, an attempt limiter and connectionState, then fetches a
 * ticket on the IO dispatcher and calls connect. onOpen sends the stored auth payload, and
 * onMessage marks the state authenticated once the authenticator accepts a reply. The webSocket
 * field names the live socket, and callbacks from any other socket are dropped. Failures lead to
 * immediate retries first, then to a backoff delay posted on the handler.
 */
package com.netflix.mediaclient.service.c

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.os.Handler
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.AppLifecycle
import com.netflix.mediaclient.service.msl.MSLAgent
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.RateLimiter
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString

internal class WebsocketBridgeImpl(
    private val context: Context,
    private val handler: Handler,
    url: String,
    private val userAgent: UserAgent,
    private val mslAgent: MSLAgent,
    private val lifecycle: AppLifecycle,
    private val metricsCollector: WebsocketBridgeListener,
    override val coroutineContext: CoroutineContext = Dispatchers.IO + CoroutineName("WebsocketBridgeImpl")
) : WebSocketListener(), WebsocketBridge, CoroutineScope {

    /**
     * Set by connect, sent by onOpen and cleared by closeWebSocket, so each socket sends its
     * payload at most once.
     */
    private var authPayload: String? = null

    /**
     * The current socket. Listener callbacks compare their socket against it to drop events from
     * sockets that have been replaced, and closeWebSocket sets it back to null.
     */
    private var webSocket: WebSocket? = null
    private val tag: String = "nf_websocket_ws"

    /**
     * 1000 is the WebSocket close status for a normal closure.
     */
    private val closeCode: Int = 1000
    /**
     * Compared against the trimmed text of incoming messages in onMessage.
     */
    private val closeMessage: String = "_CLOSE_"
    private val pingMessage: String = "ECHO ping"

    private var socketCount = 1
    private val started: AtomicBoolean = AtomicBoolean(false)
    private val webSocketFactory: WebSocketFactory =
        WebSocketFactory(context, url, userAgent)
    /**
     * Holds the pending retry so that scheduleReconnect can remove it from the handler before
     * posting a new one. Only one delayed retry is ever pending.
     */
    private var reconnectRunnable: Runnable? = null

    /**
     * Lets onAvailable react only once per loss. onLost sets it back to false.
     */
    private var networkAvailable: Boolean = false
    private var latestDiff: Long = 0L

    /**
     * On timeout it closes the socket with isClosing set to true. It gets the socket in connect
     * and null in closeWebSocket, and its reconnectDelay sets a lower bound for the backoff delay.
     */
    private val heartbeat: PingMonitor =
        PingMonitor(
            onTimeout = {
                closeWebSocket(
                    "Ping",
                    true,
                    false
                )
            },
            scope = this
        )

    private val authenticator: WebsocketAuthenticator =
        WebsocketAuthenticator(userAgent, mslAgent)

    /**
     * close and ping are counted in onMessage for the server's close request and for ping replies.
     */
    data class MessageCounter(var close: Int = 0, var ping: Int = 0, var other: Int = 0)

    private val messageCounter = MessageCounter()

    private val connectionState: ConnectionState.Tracker =
        ConnectionState.Tracker()
    private val userStatusListener: WebsocketUserListener =
        WebsocketUserListener()

    /**
     * Built with a one-minute window (60000 ms). When it reports too many attempts,
     * openWebSocketConnection switches to backoff instead of connecting.
     */
    private val retryLimiter = RateLimiter(
        TimeUnit.MINUTES.toMillis(1L)
    )

    override fun start() {
        // The started flag makes start a no-op after the first call. Listener registration
        // therefore happens only once.
        if (this.started.get()) {
            return
        }
        this.started.set(true)
        Log.set(this.tag, "Start websocketBridge...")

        this.lifecycle.addListener(this.lifecycleListener)
        WebsocketUserListener.attach(this)
        this.userAgent.addListener(this.userStatusListener)
        this.networkCallbackRegistrar.register(context, ConnectivityCallback())

        // The lifecycle, user and network listeners are registered before the first open attempt.
        this.openWebSocketConnection("onStart", false)
    }

    fun openConnection(reason: String) {
        // Restarts the heartbeat before opening. ConnectivityCallback uses this path when the
        // network comes back.
        this.heartbeat.restart()
        this.openWebSocketConnection(reason, false)
    }

    fun stop() {
        Log.set(this.tag, "Stop websocket...")
        // Uses the default flags (isClosing and isProfileChanged both false). connectionState then
        // decides in onClosed whether to reopen.
        this.closeWebSocket("User logout")
    }

    @Synchronized
    private fun openWebSocketConnection(cause: String, isReset: Boolean) {
        Log.set(this.tag, "openWebSocketConnection cause:$cause")
        // The checks run in order: login, then the attempt limiter, then the current state. A
        // limited attempt is not dropped; it becomes a backoff retry.
        if (!this.userAgent.isCurrentProfileActivated) {
            Log.set(this.tag, "User is NOT logged in, do nothing")
            return
        }
        if (this.retryLimiter.tooManyAttempts()) {
            Log.CompositeMetrics(this.tag, "openWebSocketConnection:: skipping - too many attempts.")
            startBackoff()
            return
        }
        if (this.connectionState.isOpenOrOpening()) {
            Log.set(this.tag, "openWebSocketConnection skipping - openOrOpening")
            return
        }
        // The state is marked opening before the coroutine starts. Any call made meanwhile,
        // including one from a scheduled retry, then stops at the isOpenOrOpening check. isReset
        // comes from onClosed's isReopenReset.
        this.connectionState.markOpening(isReset)
        // Ticket fetch and connect run on the IO dispatcher, off the caller's thread. A null
        // ticket skips connecting and resets connectionState, so a later open can try again.
        launch {
            try {
                this@WebsocketBridgeImpl.authenticator.ticket()?.let { newTicket ->
                    val payload = this@WebsocketBridgeImpl.authenticator.authFrame(newTicket)
                    this@WebsocketBridgeImpl.connect(payload)
                } ?: this@WebsocketBridgeImpl.connectionState.markClosed()
            } catch (e: Exception) {
                // Any exception from the ticket fetch or from connect marks the state failed and
                // schedules a backoff retry.
                Log.putMetric(this@WebsocketBridgeImpl.tag, "Error occurred, retrying: ${e.message}")
                this@WebsocketBridgeImpl.connectionState.markFailed()
                this@WebsocketBridgeImpl.startBackoff()
            }
        }

    }

    fun onProfileChange() {
        Log.set(this.tag, "onProfileChange")
        this.heartbeat.restart()
        // An open or opening socket is closed with both isClosing and isProfileChanged set.
        // Reopening then depends on shouldReopen in onClosed, not on this method.
        if (this.connectionState.isOpenOrOpening()) {
            this.closeWebSocket(
                "onProfileChange",
                true,
                true
            )
            return
        }
        this.heartbeat.restart()
        this.openWebSocketConnection("onProfileChange", false)
    }

    @Synchronized
    private fun closeWebSocket(
        reason: String,
        isClosing: Boolean = false,
        isProfileChanged: Boolean = false
    ) {
        Log.set(this.tag, "Close websocket, caused by $reason")
        // The flags are recorded before webSocket is cleared. After that, onClosing from this
        // socket is ignored because webSocket no longer matches. onClosed still runs because
        // webSocket is null, and it decides about reopening from these flags.
        this.connectionState.markClosing(isProfileChanged, isClosing)
        this.webSocket?.close(
            this.closeCode,
            reason
        )
        this.webSocket = null
        this.heartbeat.setSocket(null)
        this.authPayload = null
        this.metricsCollector.onClosed()
    }

    //WebSocketListener
    @Synchronized
    override fun onOpen(socket: WebSocket, response: Response) {
        // The check blocks until connect has stored the socket and payload, because both methods
        // synchronize on this instance.
        if (this.webSocket != socket) {
            Log.getMetric(this.tag, "onOpen:: Closed old websocket, ignore")
            return
        }
        this.authPayload?.let { payload ->
            Log.set(this.tag, "Sending auth payload")
            socket.send(payload)
        }
        // The auth payload is sent before the state becomes open. A successful open also resets
        // the backoff, so the next failure's delay starts again from its first step.
        this.connectionState.markOpen()
        this.webSocketFactory.backoff().reset()
        Log.set(
            this.tag,
            "It took ${this.connectionState.openingTime()} ms to open connection"
        )
    }

    override fun onClosed(socket: WebSocket, code: Int, reason: String) {
        // Unlike the other callbacks, this one proceeds when webSocket is null. That is the usual
        // case, since closeWebSocket has already cleared the field.
        if (this.webSocket != null && this.webSocket != socket) {
            Log.getMetric(
                this.tag,
                "onClosed:: Closed old websocket, ignore"
            )
            return
        }
        Log.set(
            this.tag,
            "onClosed:: code: $code, reason: $reason"
        )
        this.connectionState.markClosed()
        // Whether to reopen, and whether it is a reset, comes from the flags recorded in
        // markClosing. For example, a profile change close reopens through this path.
        if (this.connectionState.shouldReopen()) {
            Log.set(this.tag, "Reopening connection when previous one is closed...")
            this.openWebSocketConnection(
                "Reopen onClosed",
                this.connectionState.isReopenReset()
            )
        } else {
            Log.putMetric(this.tag, "Not reopening connection when previous one is closed!")
        }
    }

    @Synchronized
    override fun onClosing(socket: WebSocket, code: Int, reason: String) {
        // A close started by the server reaches here while the socket is still current.
        if (this.webSocket != socket) {
            Log.getMetric(
                this.tag,
                "onClosing:: Closed old websocket, ignore. Code: $code, reason: $reason"
            )
            return
        }
        Log.set(this.tag, "onClosing, code: $code, reason: $reason")
        // The close is only run here when connectionState.isClosing() is false.
        if (!this.connectionState.isClosing()) {
            this.closeWebSocket(
                "Close WebSocket by Server",
                true,
                false
            )
        }
    }

    @Synchronized
    override fun onFailure(socket: WebSocket, t: Throwable, response: Response?) {
        if (this.webSocket != socket) {
            Log.getMetric(this.tag, "onFailure:: Closed old websocket, ignore")
            return
        }
        val httpCode = response?.code
        val httpMsg = response?.message
        Log.CompositeMetrics(
            this.tag,
            t,
            "onFailure:: code: $httpCode, msg: $httpMsg"
        )
        // The state is marked failed and the socket is torn down before any retry is decided.
        this.connectionState.markFailed()
        this.closeWebSocket("onFailure", true, false)

        // With no network, the retry is left to ConnectivityCallback.onAvailable, which reopens
        // when the network returns.
        if (!com.netflix.mediaclient.util.NetworkState.isConnected(this.context)) {
            Log.set(this.tag, "onFailure:: no network. Not reconnecting.")
            return
        }

        this.connectionState.countFailure()

        // A missing response (httpCode null) counts as non-401. Non-401 failures retry at once
        // until connectionState reports the immediate retries used up, then fall back to backoff.
        if (httpCode == null || httpCode != 401) {
            Log.getMetric(this.tag, "Not 401, try to reconnect")
            if (!this.connectionState.immediateRetriesUsedUp()) {
                this.openWebSocketConnection("reconnectOnFailure after max retries", false)
            } else {
                if (!com.netflix.mediaclient.util.NetworkState.isConnected(this.context)) {
                    Log.set(
                        this.tag,
                        "Network is NOT available, do not do exponential backoff. Try to reestablish network when it is available."
                    )
                    return
                }
                this.startBackoff()
            }
        } else {
            Log.set(this.tag, "401, not authorized. Cookies are expired, refresh them")
            // A 401 reopens at once. Every open fetches a fresh ticket through the authenticator,
            // so no backoff is applied.
            this.openWebSocketConnection("reconnectAfterCookieRefresh", false)
        }
    }

    private fun startBackoff() {
        // Once the backoff policy refuses further retries, no reconnect is scheduled. Only
        // onForeground, a returning network or a profile change can then open again.
        if (!this.webSocketFactory.backoff().canRetry()) {
            Log.putMetric(
                this.tag,
                "Can not retry to reconnect anymore using backoff policy"
            )
            return
        }
        // Takes the larger of the two delays. For example, a backoff delay of 2000 ms and a
        // heartbeat delay of 5000 ms give a wait of 5000 ms.
        val reconnectInterval = kotlin.math.max(
            this.webSocketFactory.backoff().nextDelay(),
            this.heartbeat.reconnectDelay()
        )
        Log.set(
            this.tag,
            "Reached max retry count for web socket, starting exponential backoff ($reconnectInterval ms)"
        )
        this.scheduleReconnect(reconnectInterval)
    }

    private fun scheduleReconnect(delay: Long) {
        // A delay of zero or less schedules nothing.
        if (delay <= 0) {
            return
        }
        this.reconnectRunnable?.let { this.handler.removeCallbacks(it) }
        this.reconnectRunnable = Runnable { this.retryAfterDelay(delay) }
        Log.set(this.tag, "Scheduling reconnection attempt after $delay ms")
        this.reconnectRunnable?.let { runnable -> this.handler.postDelayed(runnable, delay) }
    }

    private fun retryAfterDelay(delay: Long) {
        // Another trigger may have opened the socket while the retry waited, so the state is
        // checked again.
        if (!this.connectionState.isOpenOrOpening()) {
            this.latestDiff = com.netflix.games.internal.ElapsedClock.elapsedRealtime()
            this.openWebSocketConnection("retrying open after waiting $delay ms", false)
        } else {
            Log.set(
                this.tag,
                "Connection already open or opening, skipping reconnection attempt"
            )
        }
    }

    @Synchronized
    private fun connect(payload: String) {
        // webSocket is assigned while the lock is held. onOpen, which needs the same lock, can
        // only see the socket as current and the payload as present.
        val socket = this.webSocketFactory.open(this)
        this.webSocket = socket
        this.heartbeat.setSocket(socket)
        this.authPayload = payload
    }

    @Synchronized
    override fun onMessage(socket: WebSocket, text: String) {
        if (this.webSocket != socket) {
            Log.getMetric(this.tag, "onMessage:: Closed old websocket, ignore")
            return
        }
        Log.set(this.tag, "onMessage: $text")
        //any payload from the server counts as activity
        this.heartbeat.markActivity()
        // Messages are trimmed before matching, so "_CLOSE_" with surrounding whitespace still
        // counts as a close request.
        when (text.trim()) {
            this.closeMessage -> {
                Log.getMetric(this.tag, "Received request from server to close connection!")
                this.messageCounter.close++
                this.closeWebSocket("Closing on server request", true, false)
            }
            this.pingMessage -> {
                Log.set(this.tag, "Received response from server on sent ping!")
                this.messageCounter.ping++
            }
            else -> {
                // Text the authenticator does not accept is passed to metricsCollector.onMessage.
                // The accepted auth reply is not passed on; it only updates the state and notifies
                // onAuthenticated.
                if (!this.authenticator.isAuthAccepted(text)) {
                    this.metricsCollector.onMessage(text)
                    return
                }
                Log.set(this.tag, "Auth succeeded, let clients know")
                this.connectionState.markAuthenticated()
                this@WebsocketBridgeImpl.metricsCollector.onAuthenticated(
                    this@WebsocketBridgeImpl.connectionState
                )
            }
        }
    }

    override fun onMessage(socket: WebSocket, bytes: ByteString) {
        if (this.webSocket != socket) {
            Log.getMetric(this.tag, "onMessage:: Closed old websocket, ignore")
            return
        }
        // Binary frames are only logged as hex and are otherwise discarded.
        Log.getMetric(this.tag, "onMessage, bytes received ${bytes.hex()}, this should NOT happen!")
    }

    //region Lifecycle
    fun onForeground() {
        // connectionState.resetFailures() runs before the login check, so it happens even when
        // the user is logged out.
        this.connectionState.resetFailures()
        if (!this.userAgent.isCurrentProfileActivated) {
            Log.set(this.tag, "User is NOT logged in, do nothing")
            return
        }
        // Reopening restarts the heartbeat first, as openConnection does.
        if (this.connectionState.isOpenOrOpening()) {
            Log.set(this.tag, "WebSocket is open or opening, noop")
            return
        }
        Log.set(this.tag, "onForegrounding:: WebSocket is closed, reopen")
        this.heartbeat.restart()
        openWebSocketConnection("onForeground", false)
    }

    /**
     * Forwards lifecycle events to onForeground and onBackground. It is registered in start.
     */
    private val lifecycleListener =
        object : AppLifecycle.Listener {
            override fun onForeground(lifecycleEvent: AppLifecycle) {
                this@WebsocketBridgeImpl.onForeground()
            }

            override fun onBackground(lifecycleEvent: AppLifecycle) {
                Log.set(this@WebsocketBridgeImpl.tag, "onBackground:: received")
                this@WebsocketBridgeImpl.onBackground()
            }
        }

    fun onBackground() {
        // When metricsCollector.keepOpenInBackground() is true the socket stays open in the background.
        if (this.metricsCollector.keepOpenInBackground()) {
            Log.getMetric(this.tag, "onBackground:: not closing WS on background!")
            return
        }
        Log.set(this.tag, "onBackground:: closing WS on background!")
        // Closes with both flags false, the same as stop.
        this.closeWebSocket("onBackground", false, false)
    }
    //endregion

    override fun state(): ConnectionState.State =
        this.connectionState.state()

    @Synchronized
    override fun send(message: String): Boolean {
        // Returns false when no socket is current. Nothing is queued for a later connection.
        val statusBoolean = this.webSocket?.send(message) ?: false
        Log.set(this.tag, "sendMessage $statusBoolean for $message")
        return statusBoolean
    }

    /**
     * Registered in start with a new ConnectivityCallback.
     */
    private val networkCallbackRegistrar: NetworkCallbackRegistrar = NetworkCallbackRegistrar()

    //region network monitor
    inner class ConnectivityCallback : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            // Repeated availability callbacks are ignored until onLost clears the flag.
            if (this@WebsocketBridgeImpl.networkAvailable) return
            this@WebsocketBridgeImpl.networkAvailable = true
            // Failures are reset before the open attempt, so the retries start again from the
            // beginning.
            this@WebsocketBridgeImpl.connectionState.resetFailures()
            Log.getMetric(
                this@WebsocketBridgeImpl.tag,
                "Internet connection is available, websocket?"
            )
            if (userAgent.isCurrentProfileActivated) {
                openConnection("connectivity available & isCurrentProfileActivated")
            }
        }
        override fun onLost(network: Network) {
            Log.getMetric(
                this@WebsocketBridgeImpl.tag,
                "Internet connection is lost"
            )
            this@WebsocketBridgeImpl.networkAvailable = false
            // Closes with default flags. Reopening then rests on the next onAvailable.
            this@WebsocketBridgeImpl.closeWebSocket(
                "Network lost"
            )
        }
    }
    //endregion
}
