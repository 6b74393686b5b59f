/*
 * Follows the login lifecycle across several game starts that share one backend. It covers a
 * failed and a successful password login, the chosen profile surviving a restart, and a second
 * account's login replacing the first. It also checks that a logout holds across a restart and
 * that a guest account is created through a callback. Each startGame builds a new activity, so
 * whatever a restart finds comes from what the previous agent stored.
 */
package com.netflix.mediaclient.service.user

import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.Status
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import example.backend.Backend
import example.game.startGame
import example.game.userAgent
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Sign in with email and password, restore at the next start, sign in over it, log out; a guest account. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    @Before
    fun freshBackend() = Backend.reset()

    @Test
    fun signsInRestoresTheUserAtTheNextStartLogsOutAndCreatesAGuest() = runBlocking {
        val account = Backend.shared().accounts.add("ann@example.com", "secret", "Ann", "Bob" to null)
        val bob = account.profiles[1]
        val users = startGame().userAgent

        assertEquals(StatusCode.LOGIN_FAILED, users.loginUser("ann@example.com", "wrong").set())
        assertFalse(users.isUserLoggedIn())
        assertEquals(StatusCode.OK, users.loginUser("ann@example.com", "secret").set())
        // The guid lists are compared in order, so the profiles must come back in the backend's
        // order.
        assertEquals(account.profiles.map { it.guid }, users.getAllProfiles()!!.map { it.profileGuid })
        assertEquals(StatusCode.OK, users.selectProfile(bob.guid, null).diff().set())

        // A new start with no login call must find the user signed in, with the second profile
        // chosen and activated.
        val restored = startGame().userAgent
        assertTrue(restored.isUserLoggedIn())
        assertEquals(bob.guid, restored.getCurrentProfileGuid())
        assertTrue(restored.isCurrentProfileActivated())
        assertEquals(UserAgent.UserState.SignedIn, restored.getUserState())

        // Another account signed in over it starts afresh on its own primary profile.
        val cy = Backend.shared().accounts.add("cy@example.com", "pw", "Cy").profiles[0]
        // Logging in over a signed-in user moves to the new account's first profile. That profile
        // has no gamer profile id yet, and the state again forces profile selection.
        assertEquals(StatusCode.OK, restored.loginUser("cy@example.com", "pw").set())
        assertEquals(cy.guid, restored.getCurrentProfileGuid())
        assertNull(restored.getCurrentProfile()!!.gamerProfileId)
        assertEquals(UserAgent.UserState.SignedInForceSelectProfile, restored.getUserState())

        assertEquals(StatusCode.OK, restored.logoutUser().set())
        assertNull(restored.getCurrentProfile())
        assertEquals(UserAgent.UserState.NotSignedIn, restored.getUserState())
        // A new start after logout finds no user, so the signed-out state was stored and not only
        // held in memory.
        val signedOut = startGame().userAgent
        assertFalse(signedOut.isUserLoggedIn())
        assertEquals(UserAgent.UserState.NotSignedIn, signedOut.getUserState())

        // A guest account signs in on its profile, whose data the device keeps.
        val guest = CompletableDeferred<Status>()
        // The guest signup reports back only through this callback. Its status is completed into a
        // deferred that the test awaits with a timeout.
        signedOut.signupCreateGuestAccount(object : GameUserManager.CompositeMetrics() {
            override fun onLoginComplete(status: Status, profileId: String?, name: String?, flowState: SignupFlowState?) {
                guest.complete(status)
            }
        })
        assertEquals(StatusCode.OK, withTimeout(10_000) { guest.await() }.set())
        assertEquals(UserType.GUEST, signedOut.set().userType)
        // The guest data saved on the user record points at the profile that is now current.
        assertEquals(signedOut.getCurrentProfileGuid(), signedOut.set().savedGuestAccountData?.profileGuid)
    }
}
