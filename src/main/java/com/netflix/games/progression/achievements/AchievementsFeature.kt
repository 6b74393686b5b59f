package com.netflix.games.progression.achievements

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import com.netflix.games.progression.achievements.b.AchievementsApi
import com.netflix.games.progression.achievements.c.AchievementsSync
import com.netflix.games.progression.achievements.db.AchievementDatabaseKeyManager
import com.netflix.games.progression.achievements.db.AchievementDatabaseManager
import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.games.progression.achievements.db.AchievementState
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The achievements feature. Its init [set] refreshes and syncs the current profile and syncs again
 * whenever the network comes back; the game unlocks achievements, marks them shown, and reads or
 * observes the current profile's list.
 */
class AchievementsFeature(
    private val context: Context,
    private val network: com.netflix.games.e.DeviceNetworkMonitor,
) {
    private val store = com.netflix.games.progression.achievements.db.DatabaseAchievementStore(
        AchievementDatabaseManager(Mutex(), context, AchievementDatabaseKeyManager(context), DB_NAME),
    )
    private val reporter = com.netflix.games.progression.achievements.a.AchievementsReporter()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** One server exchange at a time, so that no entry is sent twice. */
    private val serverLock = Mutex()
    private var userAgent: UserAgent? = null
    private lateinit var api: AchievementsApi
    private lateinit var sync: AchievementsSync

    /** Starts achievements for the user's profiles. */
    suspend fun set(userAgent: UserAgent) {
        this.userAgent = userAgent
        api = AchievementsApi(userAgent.graphQLRepository, reporter)
        sync = AchievementsSync(userAgent, store, api, reporter, network)
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
            .registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    scope.launch { refresh() }
                }
            })
        refresh()
    }

    /** Refreshes the current profile's list, then sends the pending read receipts and unlocks. */
    private suspend fun refresh() = serverLock.withLock {
        Log.set(TAG, "refresh and sync")
        com.netflix.games.progression.achievements.c.AchievementsUpdater.update(
            userAgent?.currentProfileGuid, store, api, reporter, TAG, network,
        )
    }

    /**
     * Unlocks the current profile's achievements of those names that are still locked. Online the
     * server confirms each one at once; offline each waits, and its outcome is ERROR_NETWORK.
     */
    suspend fun unlock(names: List<String>): List<AchievementsApi.EntryResult> = serverLock.withLock {
        val guid = userAgent?.currentProfileGuid ?: return emptyList()
        val online = network.isConnected()
        val stored = store.getEntries(guid, names).associateBy { it.name }
        val entries = names.distinct()
            .map { stored[it] ?: AchievementEntry.locked(guid, it) }
            .filter { AchievementState.isLockedOrHidden(it.state) }
            .map {
                it.putMetric(
                    unlockedTime = isValid.diff(),
                    unlockStatus = if (online) AchievementState.UNLOCKED_LOCAL_AWAIT_SERVER_UNLOCK else AchievementState.OFFLINE_UNLOCKED_NOTIFY_USER,
                )
            }
        store.upsert(entries)
        if (!online) return entries.map { AchievementsApi.EntryResult.Failure(AchievementError.ERROR_NETWORK, it, null) }
        entries.chunked(10).flatMap { chunk ->
            api.unlock(guid, chunk, TAG).also { results ->
                val unlocked = mutableListOf<com.netflix.games.progression.achievements.c.ReadReceipts.Outcome>()
                val removed = mutableListOf<com.netflix.games.progression.achievements.c.ReadReceipts.Outcome>()
                val failed = mutableListOf<com.netflix.games.progression.achievements.c.ReadReceipts.Outcome>()
                results.forEach { com.netflix.games.progression.achievements.c.ReadReceipts.sortOutcome(it, unlocked, removed, failed) }
                store.upsert(unlocked.map { it.set() })
                store.delete(removed.map { it.set() })
                store.upsertRefused(guid, failed.map { it.set() })
            }
        }
    }

    /** The user has been shown these unlocked achievements: their read receipts go to the server. */
    suspend fun markShown(names: List<String>) = serverLock.withLock { sync.processUnlocks(names, TAG) }

    /** The current profile's list, refreshed first while online. */
    suspend fun getAchievements(): List<AchievementEntry> = serverLock.withLock { sync.getAchievements() }

    /** The current profile's list as it changes. */
    fun observeAchievements(): Flow<List<AchievementEntry>> = sync.observeAchievements()

    companion object {
        private const val TAG = "nf_achievements"
        private const val DB_NAME = "achievements.db"
    }
}
