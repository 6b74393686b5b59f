/*
 * Walks one account with three profiles through profile selection. After login the user must pick
 * a profile, and a PIN profile needs its PIN. With the network removed, some switches succeed and
 * each failing one gives its own status code. Removing the chosen profile on the backend and
 * starting again falls back to the first profile and raises a gate with the deleted-elsewhere
 * reason.
 */
package com.netflix.mediaclient.service.user

import android.content.Context
import android.net.ConnectivityManager
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.ui.api.ProfileGateReason
import com.netflix.mediaclient.ui.api.SdkUi
import example.backend.Backend
import example.game.startGame
import example.game.userAgent
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The profiles: the list from the backend, select and switch, offline, and the deleted-profile fallback. */
@RunWith(RobolectricTestRunner::class)
class ProfilesTest {
    @Before
    fun freshBackend() = Backend.reset()

    @Test
    fun selectsSwitchesOfflineAndFallsBackWhenTheProfileIsDeleted() = runBlocking {
        // The account gets three profiles in this order: the primary one, one without a PIN and
        // one with PIN 1234. The destructuring on the next line depends on that order.
        val account = Backend.shared().accounts.add("cid@example.com", "pw", "Cid", "Dee" to null, "Eve" to "1234")
        val (cid, dee, eve) = account.profiles
        val users = startGame().userAgent
        users.loginUser("cid@example.com", "pw")
        // Login alone picks no profile, so the state forces a profile choice.
        assertEquals(UserAgent.UserState.SignedInForceSelectProfile, users.getUserState())
        assertEquals(ProfileGateReason.currentProfileIncomplete, users.set().getProfileGateReason())

        // selectProfile's result is read through diff().set() to reach its status code. A null PIN
        // is accepted for a profile that has none.
        assertEquals(StatusCode.OK, users.selectProfile(dee.guid, null).diff().set())
        assertEquals(UserAgent.UserState.SignedIn, users.getUserState())
        assertEquals(dee.ucid, users.getCurrentPlayerId())
        // A wrong PIN fails, and the same call with the right PIN then succeeds.
        assertEquals(StatusCode.PROFILE_SWITCH_FAILED, users.selectProfile(eve.guid, "0000").diff().set())
        assertEquals(StatusCode.OK, users.selectProfile(eve.guid, "1234").diff().set())
        assertEquals(eve.guid, users.getCurrentProfileGuid())

        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The current network info is kept so it can be put back before the restart.
        @Suppress("DEPRECATION") val online = connectivity.activeNetworkInfo
        val network = shadowOf(connectivity)
        // Offline, switching back to a profile already used in this session works. The primary
        // profile, never switched to here, fails for lack of a gamer access token. The PIN profile
        // is refused outright, and an unknown guid is not found.
        network.setActiveNetworkInfo(null)
        assertEquals(StatusCode.OK, users.selectProfile(dee.guid, null).diff().set())
        assertEquals(dee.guid, users.getCurrentProfileGuid())
        assertEquals(StatusCode.GAMER_ACCESS_TOKEN_MISSING, users.selectProfile(cid.guid, null).diff().set())
        assertEquals(StatusCode.PROFILE_SWITCH_NOT_ALLOWED, users.selectProfile(eve.guid, null).diff().set())
        assertEquals(StatusCode.PROFILE_NOT_FOUND, users.selectProfile("unknown", null).diff().set())
        network.setActiveNetworkInfo(online)

        // Removing the selected profile on the backend before a new start leaves the saved
        // selection pointing at a profile that no longer exists.
        account.profiles.remove(dee)
        val restarted = startGame().userAgent
        assertEquals(cid.guid, restarted.getCurrentProfileGuid())
        assertEquals(UserAgent.UserState.SignedInForceSelectProfile, restarted.getUserState())
        val ui = restarted.getClientContext().sdkUi() as SdkUi
        // The gate is a flow that may start as null; first { it != null } waits until the restart
        // has set a reason.
        assertEquals(ProfileGateReason.currentProfileDeletedElsewhere, withTimeout(10_000) { ui.profileGate.first { it != null } })
    }
}
