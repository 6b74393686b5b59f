package com.netflix.mediaclient.service.user

import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.ui.api.ProfileGateReason
import com.netflix.nfgsdk.internal.graphql.data.type.NGP_GameTrialStatus
import example.backend.Backend
import example.game.configAgent
import example.game.startGame
import example.game.userAgent
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules of the user state: its precedence, and what a restore activates. */
@RunWith(RobolectricTestRunner::class)
class UserStateRulesTest {
    @Before
    fun freshBackend() = Backend.reset()

    @Test
    fun theStateFollowsItsPrecedenceAndARestoredLockedProfileIsNotActivated() = runBlocking {
        val backend = Backend.shared()
        val account = backend.accounts.add("reg@example.com", "pw", "Fay", "Gus" to "42", membershipStatus = "NEVER_MEMBER")
        val (fay, gus) = account.profiles
        val game = startGame()
        val users = game.userAgent
        users.loginUser("reg@example.com", "pw")
        users.selectProfile(fay.guid, null)

        // A registered guest whose trial is not active has to finish signing up, profile or not,
        assertEquals(UserAgent.UserState.SignedInAwaitFinishSignup, users.getUserState())
        // and registration in progress comes before that.
        users.set().setSystemMetricsFlag(true)
        assertEquals(UserAgent.UserState.SignedInAwaitTos, users.getUserState())
        users.set().setSystemMetricsFlag(false)
        backend.config.trialStatus = "ACTIVE"
        assertEquals(StatusCode.OK, users.selectProfile(gus.guid, "42").diff().set())
        withTimeout(10_000) { while (game.configAgent.SystemMetricsCollector() != NGP_GameTrialStatus.ACTIVE) delay(20) }
        assertEquals(UserAgent.UserState.SignedIn, users.getUserState())

        val restored = startGame().userAgent
        assertEquals(gus.guid, restored.getCurrentProfileGuid())
        assertFalse(restored.isCurrentProfileActivated())
        assertEquals(UserAgent.UserState.SignedInForceSelectProfile, restored.getUserState())
        assertEquals(ProfileGateReason.checkAccessProfileReselectionRequired, restored.set().getProfileGateReason())
    }
}
