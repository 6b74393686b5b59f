/*
 * Sends headless commands as broadcasts to the game started in the test and checks each reply.
 * send() returns the first matching _COMPLETE intent, or fails once its deadline passes. The
 * single test runs login, profile switch, logout and guest creation in that order, so each step
 * depends on the session the earlier steps left.
 */
package com.netflix.games.internal.c

import android.content.Intent
import android.os.Looper
import example.backend.Backend
import example.game.startGame
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The headless commands, broadcast to the started game and answered by their *_COMPLETE broadcasts. */
@RunWith(RobolectricTestRunner::class)
class LoginCommandsTest {
    /**
     * Runs before each test, so every test starts from a reset backend.
     */
    @Before
    fun freshBackend() = Backend.reset()

    private fun send(command: String, vararg extras: Pair<String, String>): Intent {
        val app = RuntimeEnvironment.getApplication()
        // Counts the broadcasts already recorded, so only replies sent after this command are
        // searched; an older _COMPLETE for the same command would otherwise match at once.
        val before = shadowOf(app).broadcastIntents.size
        app.sendBroadcast(Intent("com.netflixgames.$command").apply { extras.forEach { (k, v) -> putExtra(k, v) } })
        // Polls for up to 25 seconds, idling the main looper so queued work runs, then sleeping 10
        // ms between checks.
        val deadline = System.currentTimeMillis() + 25_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(app).broadcastIntents.drop(before).firstOrNull { it.action == "com.netflixgames.${command}_COMPLETE" }
                ?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no ${command}_COMPLETE")
    }

    @Test
    fun answersLoginProfileSwitchLogoutAndGuestCreation() {
        val (ann, bob) = Backend.shared().accounts.add("ann@example.com", "secret", "Ann", "Bob" to null).profiles
        startGame()

        // A wrong password must give success false; the default of true makes a missing extra fail
        // this check too.
        val refused = send("HEADLESS_LOGIN", "email" to "ann@example.com", "password" to "wrong", "requestId" to "1")
        assertFalse(refused.getBooleanExtra("success", true))
        val login = send("HEADLESS_LOGIN", "email" to "ann@example.com", "password" to "secret", "requestId" to "2")
        assertTrue(login.getBooleanExtra("success", false))
        assertEquals("2", login.getStringExtra("requestId"))
        assertEquals(ann.ucid, login.getStringExtra("ucid"))
        // Replies that carry the player id go to this app's package alone.
        assertEquals(RuntimeEnvironment.getApplication().packageName, login.`package`)
        // Signing in again as the player who has access answers as well.
        val again = send("HEADLESS_LOGIN", "email" to "ann@example.com", "password" to "secret", "requestId" to "2a")
        assertTrue(again.getBooleanExtra("success", false))
        assertEquals(ann.ucid, again.getStringExtra("ucid"))

        // Switching to Bob's profile after Ann's login must answer with Bob's ucid, not Ann's.
        val switch = send("HEADLESS_PROFILE_SWITCH", "profileGuid" to bob.guid, "requestId" to "3")
        assertTrue(switch.getBooleanExtra("success", false))
        assertEquals(bob.ucid, switch.getStringExtra("ucid"))
        assertEquals(RuntimeEnvironment.getApplication().packageName, switch.`package`)

        // Only the echoed requestId of the logout reply is checked.
        assertEquals("4", send("HEADLESS_LOGOUT", "requestId" to "4").getStringExtra("requestId"))

        // Sent with no extras; the guest reply needs only success and some ucid.
        val guest = send("HEADLESS_CREATE_GUEST_ACCOUNT")
        assertTrue(guest.getBooleanExtra("success", false))
        assertNotNull(guest.getStringExtra("ucid"))
    }
}
