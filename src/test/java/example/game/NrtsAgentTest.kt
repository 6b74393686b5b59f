/*
 * Runs the NRTS agent's realtime connection end to end against the push server, whose log records
 * each auth, close reason, refusal and subscription. Setup logs in and selects a profile so the
 * connection authenticates, then clears the log. Each test then drives the app lifecycle, network
 * callbacks, server actions and topic collectors, and checks the log and the agent's state.
 * waitFor and call keep idling the main looper, because posted work runs only when idled.
 */
package example.game

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper.getMainLooper
import android.os.SystemClock
import com.netflix.mediaclient.service.c.ConnectionState
import com.netflix.mediaclient.service.c.WebsocketBridgeListener
import com.netflix.mediaclient.service.e.b.NrtsAgent
import example.backend.Backend
import example.push.PushServer
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork

/** The realtime connection, through the NRTS agent the platform creates, against the push-server stand-in. */
@RunWith(RobolectricTestRunner::class)
class NrtsAgentTest {
    /**
     * The activity is built lazily, so start() resets the backend and push server before the first
     * access launches it.
     */
    private val controller by lazy { Robolectric.buildActivity(ExampleGameActivity::class.java).setup() }
    private val game get() = controller.get()
    private val push get() = PushServer.shared()
    /**
     * The agent is looked up by name on each access and cast to NrtsAgent.
     */
    private val nrts get() = game.platform.CompositeMetrics().CompositeMetrics("NrtsAgent") as NrtsAgent
    private lateinit var profiles: List<String>
    /**
     * One shadow network object is handed to every registered callback, both when it is lost and
     * when it comes back.
     */
    private val network by lazy { ShadowNetwork.newInstance(1) }
    private val callbacks get() = shadowOf(game.getSystemService(ConnectivityManager::class.java)).networkCallbacks

    @Before
    fun start() {
        Backend.reset()
        PushServer.reset()
        profiles = Backend.shared().accounts.add("ann@example.com", "secret", "Ann", "Bob" to null).profiles.map { it.guid }
        // This first access to game builds the activity, and the platform start is given up to 30
        // seconds.
        waitFor("platform", 30_000) { game.ready != null }
        call { game.userAgent.loginUser("ann@example.com", "secret") }
        // After the login, the server log stays empty until a profile is selected.
        assertEquals("no socket before a profile is active", emptyList<String>(), push.log)
        call { game.userAgent.selectProfile(profiles[0], null) }
        waitFor("authenticated") { nrts.state() == ConnectionState.State.AUTHENTICATED }
        assertEquals(listOf("auth ${profiles[0]}"), push.log)
        // The log is cleared so each test asserts only on what it causes.
        push.log.clear()
    }

    @Test
    fun theConnectionFollowsTheProfileTheAppAndTheServer() {
        call { game.userAgent.selectProfile(profiles[1], null) }
        waitFor("reopened for the new profile") { "auth ${profiles[1]}" in push.log }
        // A profile switch closes the socket with the reason onProfileChange, then authenticates
        // as the new profile.
        assertEquals(listOf("closed onProfileChange", "auth ${profiles[1]}"), push.log)

        controller.pause().stop()
        waitFor("closed in the background") { "closed onBackground" in push.log }
        // A minute in the background moves the open attempts' rate limit on.
        shadowOf(getMainLooper()).idleFor(Duration.ofMinutes(1))
        controller.start().resume()
        waitFor("reopened in the foreground") { push.log.last() == "auth ${profiles[1]}" }

        // Dropped: it reconnects at once; refused with 401: again at once, with a new ticket.
        push.log.clear()
        // refuse(1) makes the next open fail with 401, the code logged when none is given. drop()
        // cuts the live connection, which sets off that open.
        push.refuse(1)
        push.drop()
        waitFor("reconnected after a drop and a 401") { push.log == listOf("refused 401", "auth ${profiles[1]}") }
        // The open starts the failure count anew: dropped again, it reconnects at once, and once more
        // when refused (not 401); the third failure in a row waits for the 5-minute backoff.
        val backoffEnds = Duration.ofMillis(SystemClock.uptimeMillis() + 300_000)
        push.refuse(2, 503)
        push.drop()
        waitFor("the backoff") { shadowOf(getMainLooper()).lastScheduledTaskTime >= backoffEnds }
        // The drop and the two 503 refusals are three failures in a row, so the log ends with two
        // refused entries and the next open waits.
        assertEquals(listOf("refused 401", "auth ${profiles[1]}", "refused 503", "refused 503"), push.log)
        // After four of the five minutes nothing new has reached the server; the fifth minute lets
        // the scheduled open run.
        shadowOf(getMainLooper()).idleFor(Duration.ofMinutes(4))
        assertEquals(4, push.log.size)
        shadowOf(getMainLooper()).idleFor(Duration.ofMinutes(1))
        waitFor("reconnected after the backoff") { nrts.state() == ConnectionState.State.AUTHENTICATED }
        // The server asks it to close: it closes and reopens.
        push.sendClose()
        waitFor("reopened after the server's close") {
            push.log.takeLast(2) == listOf("closed Closing on server request", "auth ${profiles[1]}")
        }

        // The network goes and comes back.
        callbacks.forEach { it.onLost(network) }
        waitFor("closed without a network") { push.log.last() == "closed Network lost" }
        callbacks.forEach { it.onAvailable(network) }
        waitFor("reopened with the network") { push.log.last() == "auth ${profiles[1]}" }

        // A collector that wants the socket keeps it open in the background.
        nrts.addCollector(object : WebsocketBridgeListener {
            override fun onClosed() {}
            override fun onMessage(text: String) {}
            override fun onAuthenticated(state: ConnectionState.Tracker) {}
            override fun keepOpenInBackground() = true
        })
        waitFor("authenticated") { nrts.state() == ConnectionState.State.AUTHENTICATED }
        controller.pause().stop()
        assertEquals(ConnectionState.State.AUTHENTICATED, nrts.state())

        // Logout closes the socket even while that collector is registered.
        call { game.userAgent.logoutUser() }
        waitFor("closed at logout") { push.log.last() == "closed User logout" }
        waitFor("closed") { nrts.state() == ConnectionState.State.CLOSED }
    }

    @Test
    fun anOpenWithNoTicketLeavesTheConnectionClosedForTheNextOpen() {
        // The tickets sit in the msl_store preferences keyed by profile guid. Removing the active
        // profile's entry makes the next open find none.
        val tokens = game.getSharedPreferences("msl_store", Context.MODE_PRIVATE)
        val token = tokens.getString(profiles[0], null)
        tokens.edit().remove(profiles[0]).commit()
        callbacks.forEach { it.onLost(network) }
        waitFor("closed without a network") { push.log.lastOrNull() == "closed Network lost" }
        callbacks.forEach { it.onAvailable(network) }
        // With no ticket, the open leaves the state CLOSED.
        waitFor("closed with no ticket") { nrts.state() == ConnectionState.State.CLOSED }

        tokens.edit().putString(profiles[0], token).commit()
        // A new loss and return of the network sets off the next open, which now finds the ticket.
        callbacks.forEach { it.onLost(network) }
        callbacks.forEach { it.onAvailable(network) }
        waitFor("opened with the ticket") { nrts.state() == ConnectionState.State.AUTHENTICATED }
    }

    @Test
    fun topicsAreSubscribedWhileCollectedAndEndWithTheirLastMessage() {
        // Unconfined starts each collector at once on this thread.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val got = List(2) { CopyOnWriteArrayList<String>() }
        val collectors = got.map { into -> scope.launch { nrts.socialEvents().collect { into += "${it.topic().name()} ${it.payload}" } } }
        // The server log, compared as a set, must hold a subscribe for both topics.
        waitFor("subscribed") { push.log.toSet() == setOf("subscribe presence", "subscribe relationship") }

        push.publish("presence", "online")
        // last = true marks relationship's final message. After it is delivered, that topic is
        // unsubscribed while presence stays.
        push.publish("relationship", "friends", last = true)
        waitFor("delivered") { got.all { it.size == 2 } }
        got.forEach { assertEquals(setOf("presence online", "relationship friends"), it.toSet()) }
        waitFor("the last message released its topic") { "unsubscribe relationship" in push.log }

        // With one collector cancelled, presence still reaches the other; only the last cancel
        // unsubscribes it.
        collectors[0].cancel()
        push.publish("presence", "away")
        waitFor("still delivered to the collector left") { "presence away" in got[1] }
        collectors[1].cancel()
        waitFor("released when the last collector left") { "unsubscribe presence" in push.log }
    }

    /**
     * Each poll idles the main looper before sleeping, so main-thread work posted by the agent
     * runs while the test waits. The timeout message includes the server log.
     */
    private fun waitFor(what: String, timeoutMs: Long = 10_000, cond: () -> Boolean) {
        val deadline = System.currentTimeMillis() + timeoutMs
        while (!cond()) {
            check(System.currentTimeMillis() < deadline) { "timed out waiting: $what (server saw ${push.log})" }
            shadowOf(getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** Runs a suspending user agent call off the main thread, which keeps running the main looper meanwhile. */
    private fun <T> call(block: suspend () -> T): T {
        // getCompleted is reached only after isCompleted is true, and it rethrows the block's
        // exception if the call failed.
        val result = CoroutineScope(Dispatchers.IO).async { block() }
        waitFor("call") { result.isCompleted }
        @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
        return result.getCompleted()
    }
}
