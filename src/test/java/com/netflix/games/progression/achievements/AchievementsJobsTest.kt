/*
 * Exercises the achievements feature that the platform's GameFeaturesAgent creates, for a
 * signed-in profile. Before each test, the shared Backend is reset, four achievements (one hidden)
 * and an account with a second profile are defined, the example game is started and logged in, and
 * the feature is taken from the agent. Each test then calls set with the user agent to load the
 * list, unlocks or marks achievements shown, and checks both the per-entry results and the rows
 * that observeAchievements emits. The online helper simulates network loss through the Robolectric
 * connectivity shadow and must be called with false before true, so that a saved network exists to
 * restore.
 */
package com.netflix.games.progression.achievements

import android.content.Context
import android.net.ConnectivityManager
import com.netflix.games.progression.achievements.b.AchievementsApi
import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.games.progression.achievements.db.AchievementState
import com.netflix.mediaclient.service.GameFeaturesAgent
import example.backend.Backend
import example.game.ExampleGameActivity
import example.game.startGame
import example.game.userAgent
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The achievements jobs, through the achievements feature that the platform's GameFeaturesAgent
 * created, for a signed-in profile against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class AchievementsJobsTest {
    private lateinit var game: ExampleGameActivity
    private lateinit var achievements: AchievementsFeature
    /**
     * This is a getter, so each use reads Backend.shared() as it stands after the reset in signIn.
     */
    private val backend get() = Backend.shared()
    /**
     * The current profile guid is read on every use; after selectProfile it names the newly
     * selected profile, so a test that switches profiles copies it first.
     */
    private val main get() = game.userAgent.currentProfileGuid!!

    @Before
    fun signIn() = runBlocking {
        Backend.reset()
        listOf("first", "second", "third").forEach { backend.achievements.define(it) }
        backend.achievements.define("secret", hidden = true)
        // The account gets a second profile, Kid, which only the profile-switching test uses.
        backend.accounts.add("ann@example.com", "pw", "Ann", "Kid" to null)
        game = startGame()
        assertTrue(game.userAgent.loginUser("ann@example.com", "pw").getMetric())
        // The chain of platform calls yields the GameFeaturesAgent, whose achievementsMetrics is
        // the feature under test.
        achievements = game.platform.CompositeMetrics().putMetric(GameFeaturesAgent::class.java)!!.achievementsMetrics
    }

    /**
     * set is not called in signIn, so a test can put progress on the backend before the list is
     * first loaded.
     */
    private fun start() = runBlocking { achievements.set(game.userAgent) }

    /**
     * Only the first emission is taken and keyed by name; a missing key means the entry is not
     * stored at all.
     */
    private fun stored(): Map<String, AchievementEntry> = runBlocking { achievements.observeAchievements().first() }.associateBy { it.name }

    @Test
    fun initStoresTheProfilesListFromTheBackend() {
        // An unlock already on the server before the first load must arrive as an unlock still to
        // tell and keep the server's time, 1000.
        backend.achievements.progress(main, "second").unlockedAt = 1_000L
        start()
        val entries = stored()
        assertEquals(setOf("first", "second", "third", "secret"), entries.keys)
        assertEquals(AchievementState.LOCKED, entries.getValue("first").state)
        assertEquals(AchievementState.LOCKED_HIDDEN, entries.getValue("secret").state)
        assertEquals(AchievementState.UNLOCKED_NOTIFY_USER, entries.getValue("second").state)
        assertEquals(1_000L, entries.getValue("second").unlockTimestamp)
    }

    @Test
    fun unlockingGetsTheUnlockTimesAndAnUnknownOneItsError() = runBlocking {
        start()
        // The names cover a visible achievement, a hidden one and one the backend never defined;
        // each name gets its own result.
        val results = achievements.unlock(listOf("first", "secret", "nope")).associateBy { it.entry.name }
        for (name in listOf("first", "secret")) {
            val unlocked = results.getValue(name) as AchievementsApi.EntryResult.Success
            assertEquals(backend.achievements.progress(main, name).unlockedAt, unlocked.entry.unlockTimestamp)
            assertEquals(AchievementState.UNLOCKED_NOTIFY_USER, stored().getValue(name).state)
        }
        // An unknown name fails with ERROR_UNKNOWN_ACHIEVEMENT and leaves no row behind.
        assertEquals(AchievementError.ERROR_UNKNOWN_ACHIEVEMENT, (results.getValue("nope") as AchievementsApi.EntryResult.Failure).error)
        assertNull(stored()["nope"])
    }

    @Test
    fun markingThemShownSendsReadReceipts() = runBlocking {
        start()
        achievements.unlock(listOf("first", "second"))
        // markShown moves each entry from UNLOCKED_NOTIFY_USER to UNLOCKED_NOTIFIED and stores the
        // server's readAt as the entry timestamp.
        achievements.markShown(listOf("first", "second"))
        for (name in listOf("first", "second")) {
            val readAt = backend.achievements.progress(main, name).readAt
            assertTrue(readAt != null)
            assertEquals(AchievementState.UNLOCKED_NOTIFIED, stored().getValue(name).state)
            assertEquals(readAt, stored().getValue(name).timestamp)
        }
    }

    @Test
    fun offlineUnlocksWaitAndSyncTenAtATimeWhenTheNetworkReturns() = runBlocking {
        // Twelve extra achievements make a sync in batches of ten need exactly two requests, of 10
        // and then 2.
        val names = (1..12).map { "level$it" }.onEach { backend.achievements.define(it) }
        start()
        online(false)
        val results = achievements.unlock(names)
        // Offline, every unlock fails with ERROR_NETWORK yet is stored as
        // OFFLINE_UNLOCKED_NOTIFY_USER, while the server records none of them.
        assertTrue(results.all { (it as AchievementsApi.EntryResult.Failure).error == AchievementError.ERROR_NETWORK })
        assertEquals(AchievementState.OFFLINE_UNLOCKED_NOTIFY_USER, stored().getValue("level1").state)
        assertNull(backend.achievements.progress(main, "level1").unlockedAt)
        achievements.markShown(listOf("level1")) // shown offline, it still waits for the server's unlock

        online(true)
        withTimeout(10_000) {
            // The sync starts from the network callback, so the test waits on the flow until all
            // twelve read UNLOCKED_NOTIFY_USER, including level1, whose offline markShown did not
            // move it on.
            achievements.observeAchievements().first { list -> list.filter { it.name in names }.all { it.state == AchievementState.UNLOCKED_NOTIFY_USER } }
        }
        assertTrue(names.all { backend.achievements.progress(main, it).unlockedAt != null })
        // unlockRequests holds the size of each unlock request sent, which pins the batch size at
        // ten.
        assertEquals(listOf(10, 2), backend.achievements.unlockRequests)
    }

    @Test
    fun anotherProfilesPendingUnlocksSyncToo() = runBlocking {
        start()
        val ann = main
        // The Kid profile is selected and must report success before the network goes away, so the
        // offline unlock is stored under Kid.
        val kid = game.userAgent.allProfiles!!.first { it.profileName == "Kid" }.profileGuid
        assertTrue(game.userAgent.selectProfile(kid, null).diff().getMetric())
        online(false)
        achievements.unlock(listOf("first"))
        // notify = false brings the network back without calling the callbacks, so Kid's pending
        // unlock is not synced until some later sync runs.
        online(true, notify = false)
        assertTrue(game.userAgent.selectProfile(ann, null).diff().getMetric())

        // An empty markShown still runs a sync. That sync sends Kid's pending unlock even though
        // Ann is now selected, and Ann's own progress stays untouched.
        achievements.markShown(listOf())
        assertTrue(backend.achievements.progress(kid, "first").unlockedAt != null)
        assertNull(backend.achievements.progress(ann, "first").unlockedAt)
    }

    @Test
    fun serverAndNetworkErrorsMapToTheirCodes() = runBlocking {
        backend.achievements.define("retired")
        start()
        achievements.unlock(listOf("second"))
        // Archiving second after it was unlocked, and retired before any unlock, lets both
        // archived paths be checked.
        backend.achievements.definitions.filter { it.name == "retired" || it.name == "second" }.forEach { it.archived = true }
        val archived = achievements.unlock(listOf("retired")).single() as AchievementsApi.EntryResult.Failure
        assertEquals(AchievementError.ERROR_ARCHIVED_ACHIEVEMENT, archived.error)
        assertNull(stored()["retired"])
        // A read receipt for an achievement archived since its unlock removes it too.
        achievements.markShown(listOf("second"))
        assertNull(stored()["second"])

        // With the backend stopped, the unlock fails as a network error. Unlike the offline case,
        // the entry becomes UNLOCKED_LOCAL_AWAIT_SERVER_UNLOCK and its retry count starts at 1.
        backend.stop()
        val failed = achievements.unlock(listOf("first")).single() as AchievementsApi.EntryResult.Failure
        assertEquals(AchievementError.ERROR_NETWORK, failed.error)
        assertEquals(AchievementState.UNLOCKED_LOCAL_AWAIT_SERVER_UNLOCK, stored().getValue("first").state)
        assertEquals(1, stored().getValue("first").unlockRetryCount)
        achievements.markShown(listOf()) // the next sync sends it again
        // Each failed send adds one to unlockRetryCount: 1 after the unlock and 2 after this sync.
        assertEquals(2, stored().getValue("first").unlockRetryCount)
    }

    companion object {
        /**
         * Holds the network info that online(false) took away until online(true) gives it back; it
         * lives in the companion and so is shared by all tests.
         */
        private var saved: android.net.NetworkInfo? = null

        /** Takes the device's network away or gives it back; [notify] tells the registered callbacks. */
        @Suppress("DEPRECATION")
        fun online(up: Boolean, notify: Boolean = true) {
            val manager = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // The info is saved only when going down, so online(true) without an earlier
            // online(false) restores whatever was saved last, or null.
            if (!up) saved = manager.activeNetworkInfo
            shadowOf(manager).setActiveNetworkInfo(if (up) saved else null)
            // activeNetwork!! depends on the info just restored; calling onAvailable on the
            // callbacks is what prompts the code under test to sync.
            if (up && notify) shadowOf(manager).networkCallbacks.forEach { it.onAvailable(manager.activeNetwork!!) }
        }
    }
}
