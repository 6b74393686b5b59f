package com.netflix.games.player.access

import com.netflix.mediaclient.service.user.UserAgentImpl
import com.netflix.mediaclient.ui.api.ProfileGateReason
import com.netflix.nfgsdk.internal.graphql.data.type.NGP_GameTrialStatus
import example.backend.Backend
import example.game.configAgent
import example.game.startGame
import example.game.userAgent
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/** Player access: its events after login and logout, and the status each user state gives. */
@RunWith(RobolectricTestRunner::class)
class PlayerAccessTest {
    @Before
    fun freshBackend() = Backend.reset()

    private suspend fun UserAgentImpl.awaitAccess(expected: AccessStatus) =
        withTimeout(10_000) { while (getPlayerAccess().getAccessStatus() != expected) delay(20) }

    @Test
    fun eventsFollowLoginAndLogout() = runBlocking {
        val ann = Backend.shared().accounts.add("ann@example.com", "secret", "Ann").profiles[0]
        val users = startGame().userAgent
        val events = CopyOnWriteArrayList<PlayerAccessEvent>()
        users.getPlayerAccess().events.add(object : EventHandler {
            override fun onNetflixUiShown() {}
            override fun onPlayerAccessChanged(event: PlayerAccessEvent) { events += event }
            override fun onPlayerTransfer(transferInfo: PlayerTransferInfo) {}
            override fun onNetflixUiHidden() {}
        }, 0)

        users.loginUser("ann@example.com", "secret")
        users.selectProfile(ann.guid, null)
        withTimeout(10_000) { while (events.isEmpty()) delay(20) }
        users.logoutUser()
        withTimeout(10_000) { while (events.size < 2) delay(20) }
        assertEquals(listOf(PlayerAccessEventType.ACCESS_GAINED, PlayerAccessEventType.ACCESS_LOST), events.map { it.eventType() })
        assertEquals(ann.ucid, events[0].current?.playerId)
        // The profile became ready after the access listener was registered: signed out, the access
        // UI is shown when the game comes to the foreground.
        users.getPlayerAccess().onResume()
        withTimeout(10_000) {
            while (ShadowLog.getLogsForTag("nf_AccessServiceImpl").none { it.msg == "Showing Netflix UI on app foreground" }) delay(20)
        }
    }

    @Test
    fun eachUserStateGivesItsAccessStatus() = runBlocking {
        val backend = Backend.shared()
        val gus = backend.accounts.add("reg@example.com", "pw", "Fay", "Gus" to "42", membershipStatus = "NEVER_MEMBER").profiles[1]
        val game = startGame()
        val users = game.userAgent
        users.awaitAccess(AccessStatus.SHOW_LOGIN_SCREEN)
        // A registered guest whose trial is not active has to finish signing up,
        users.loginUser("reg@example.com", "pw")
        users.awaitAccess(AccessStatus.SHOW_COPY_LINK)
        // unless the registration is in progress.
        users.set().setSystemMetricsFlag(true)
        users.getPlayerAccess().onResume()
        users.awaitAccess(AccessStatus.SHOW_REGISTRATION_SCREEN)
        users.set().setSystemMetricsFlag(false)
        backend.config.trialStatus = "ACTIVE"
        users.selectProfile(gus.guid, "42")
        withTimeout(10_000) { while (game.configAgent.SystemMetricsCollector() != NGP_GameTrialStatus.ACTIVE) delay(20) }
        users.getPlayerAccess().onResume()
        users.awaitAccess(AccessStatus.PLAYER_ACCESS_OK)
        // At the next start the PIN-locked profile is not activated, so the profile has to be picked again.
        val restored = startGame().userAgent
        restored.awaitAccess(AccessStatus.SHOW_PROFILE_GATE)
        assertEquals(ProfileGateReason.checkAccessProfileReselectionRequired, restored.set().getProfileGateReason())
    }
}
