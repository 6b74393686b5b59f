/*
 * Runs the config agent of a started example game against the shared backend. Values put on the
 * backend before the start are read back through the agent's getters. A login then makes the
 * agent's flows emit the signed-in values. Overrides added to the backend later are matched
 * against parameter maps. Each test starts from a reset backend because that backend object is
 * shared by every start in the process.
 */
package com.netflix.mediaclient.service.config

import com.netflix.games.social.ui.SocialFeatureFlags
import com.netflix.games.social.ui.WebViewLimits
import com.netflix.games.social.ui.Flag
import com.netflix.mediaclient.ui.auth.accounttransfer.model.TransferType
import com.netflix.nfgsdk.internal.graphql.data.type.NGPAndroidSignupAction
import com.netflix.nfgsdk.internal.graphql.data.type.NGP_GameTrialStatus
import example.backend.Backend
import example.game.configAgent
import example.game.startGame
import example.game.userAgent
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The runtime config: fetched at start, answered from what was fetched, refetched on user-state events. */
@RunWith(RobolectricTestRunner::class)
class SdkConfigAgentTest {
    /**
     * Backend.shared() lives for the whole process, so without this reset, accounts and config
     * values from an earlier test would carry into the next start.
     */
    @Before
    fun freshBackend() = Backend.reset()

    @Test
    fun answersFromTheFetchedConfigAndRefetchesWhenAUserLogsIn() = runBlocking {
        // The trial status and the account go onto the backend before startGame, so they are part
        // of the config the agent fetches at start.
        val backend = Backend.shared()
        backend.config.trialStatus = "ACTIVE"
        backend.accounts.add("ann@example.com", "secret", "Ann")
        val game = startGame()
        val config = game.configAgent

        assertEquals(NGP_GameTrialStatus.ACTIVE, config.SystemMetricsCollector())
        assertEquals(TransferType.MERGE, config.simpleArrayMapEquals())
        assertEquals(45, config.CpuFrequencyMetrics())
        assertEquals(NGPAndroidSignupAction.WEBVIEW, config.getReader())
        assertEquals(WebViewLimits(30, 5, 8), config.Utilities())
        assertEquals(PlayerGateConfig(listOf(PlayerGateLocation.APP_OPEN, PlayerGateLocation.SIGN_IN), 3, PlayerAgeGate(13)),
            config.checkNotNull())
        assertEquals(10, config.isValid()?.samplingPercent)
        // The entry screen's hidden checks are not decoded: the answer fails there.
        assertTrue(runCatching { config.setIsValid() }.isFailure)
        // Signed out, the backend gives no entitlements, so social is off.
        assertFalse(config.CompositeMetricsCollectorBuilder())
        assertEquals(com.netflix.games.social.ui.SocialImplementationType.NONE, config.SystemMetricsLogger())

        game.userAgent.loginUser("ann@example.com", "secret")
        // wtf() is a flow, and first { it } suspends until it emits true, which here follows the
        // login. The timeout turns a refetch that never arrives into a failure instead of a hang.
        withTimeout(10_000) { config.wtf().first { it } }
        assertTrue(config.addMetricsCollector())
        assertFalse(config.getLatestDiffAndReset())
        assertEquals(com.netflix.games.social.ui.SocialImplementationType.NATIVE, withTimeout(10_000) { config.copyArrayInto().first() })
        assertEquals(SocialFeatureFlags(Flag(true), Flag(true), Flag(false), Flag(true)),
            withTimeout(10_000) { config.SystemMetricsLoggerDelegate().first() })

        // The override is added after the last fetch, yet the next call already reflects it. The
        // key {level=2} matches a map that also carries mode=arcade, so extra parameters do not
        // stop a match. A map with level=1 matches nothing and yields "{}".
        backend.config.inGameOverrides += mapOf("level" to "2") to JSONObject().put("speed", 3)
        assertEquals("""{"speed":3}""", config.CompositeMetrics(mapOf("level" to "2", "mode" to "arcade")))
        assertEquals("{}", config.CompositeMetrics(mapOf("level" to "1")))
        assertEquals(5, config.getMetric().metricCount)
        assertTrue(config.CompositeMetricsCollector())
    }
}
