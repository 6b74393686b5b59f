/*
 * Signs a user in, then takes the network away through the Robolectric connectivity shadow, so the
 * profile cannot be made ready and the readiness check reports false. It then restores the network
 * and calls onAvailable on every registered callback by hand. It expects the user agent to retry
 * on its own and reach SignedIn with the profile's ucid as the current player id. Nothing awaits
 * the retry directly, so the test polls the user state until it changes.
 */
package com.netflix.games.player.profiles

import android.content.Context
import android.net.ConnectivityManager
import com.netflix.mediaclient.service.user.UserAgent
import example.backend.Backend
import example.game.startGame
import example.game.userAgent
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The player profile service the user agent creates: a failed check runs again when a network comes back. */
@RunWith(RobolectricTestRunner::class)
class PlayerProfilesTest {
    @Test
    fun aFailedCheckRunsAgainWhenTheNetworkReturns() = runBlocking {
        Backend.reset()
        val ann = Backend.shared().accounts.add("ann@example.com", "secret", "Ann").profiles[0]
        val users = startGame().userAgent
        users.loginUser("ann@example.com", "secret")
        assertEquals(UserAgent.UserState.SignedInForceSelectProfile, users.getUserState())

        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The active network info is kept before it is cleared, so that the same object can be
        // handed back later.
        @Suppress("DEPRECATION") val online = connectivity.activeNetworkInfo
        shadowOf(connectivity).setActiveNetworkInfo(null)
        // Offline, the profile has no gamer access token yet, so it cannot be made ready.
        assertFalse(users.getPlayerProfiles().putMetric().getMetric())

        shadowOf(connectivity).setActiveNetworkInfo(online)
        // Setting the info back notifies nobody on its own; calling onAvailable on each registered
        // callback is what starts the retry.
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }
        // Polls every 20 ms for up to ten seconds, because the retry finishes asynchronously and
        // gives no other signal.
        withTimeout(10_000) { while (users.getUserState() != UserAgent.UserState.SignedIn) delay(20) }
        assertEquals(ann.ucid, users.getCurrentPlayerId())
    }
}
