package example.game

import com.netflix.mediaclient.StatusCode
import example.backend.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The start: the example game starts the platform, which inits its agents and reports. */
@RunWith(RobolectricTestRunner::class)
class ExampleGameStartTest {
    @Before
    fun freshBackend() = Backend.reset()

    @Test
    fun startsThePlatform() {
        val game = startGame()
        assertEquals(StatusCode.OK, game.ready?.set())
        // Each agent inits after the agents it depends on.
        val order = game.results.map { it.first }
        assertEquals(setOf("MSLAgent", "DeviceAuthAgent"), order.take(2).toSet())
        assertEquals(listOf("SdkConfigAgent", "UserAgent"), order.subList(2, 4))
        assertEquals(setOf("GameFeaturesAgent", "NrtsAgent"), order.drop(4).toSet())
    }

    @Test
    fun theReleaseStatusDecidesTheStartAndAFailureStopsItsDependents() {
        // A released game (the stand-in's default) starts as startsThePlatform shows.
        for ((release, code) in listOf("UNAVAILABLE" to StatusCode.GAME_UNAVAILABLE, "SUNSET" to StatusCode.GAME_SUNSET)) {
            Backend.shared().config.releaseStatus = release
            val game = startGame()
            assertEquals(release, code, game.ready?.set())
            assertFalse(release, game.results.any { it.first == "UserAgent" })
        }
    }
}
