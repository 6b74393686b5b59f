/*
 * Checks that the platform's login-state flow emits true on login and false on logout. Values are
 * collected into an unbounded channel so none is dropped while the test waits between receives.
 */
package com.netflix.mediaclient.ui.auth

import example.backend.Backend
import example.game.startGame
import example.game.userAgent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The login-state flow of the SDK's screens. */
@RunWith(RobolectricTestRunner::class)
class IsLoggedInFlowTest {
    @Before
    fun freshBackend() = Backend.reset()

    @Test
    fun emitsOnLoginAndLogout() = runBlocking {
        Backend.shared().accounts.add("ann@example.com", "secret", "Ann")
        val game = startGame()
        val states = Channel<Boolean>(Channel.UNLIMITED)
        // With Dispatchers.Unconfined the collection starts at once on this thread, so it is
        // subscribed before the login call below.
        val collecting = launch(Dispatchers.Unconfined) { game.platform.authRepository.isLoggedIn.collect { states.send(it) } }

        game.userAgent.loginUser("ann@example.com", "secret")
        game.userAgent.logoutUser()
        // Exactly two values are received, each under its own timeout. An extra false emitted
        // before the login would make the list [false, true] and fail.
        assertEquals(listOf(true, false), List(2) { withTimeout(10_000) { states.receive() } })
        collecting.cancel()
    }
}
