/*
 * Moves a profile's achievement unlocks through stored states and sends them to the server.
 * processUnlocks rewrites the matching stored entries to awaiting-server states and saves them.
 * Only when connected and a profile is current does it go on to the optional ReadReceipts.send and
 * then to sync. The companion's sync marks qualifying entries as notified, then sends awaiting
 * entries in chunks of ten and writes each group of server results back to the store, first for
 * the given profile and then for every other profile guid the store returns. getAchievements and
 * observeAchievements read the store for the current profile and return empty results when there
 * is none.
 */
package com.netflix.games.progression.achievements.c

import com.netflix.games.e.NetworkMonitor
import com.netflix.games.progression.achievements.a.AchievementsReporter
import com.netflix.games.progression.achievements.b.AchievementsApi
import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.games.progression.achievements.db.DatabaseAchievementStore
import com.netflix.games.progression.achievements.db.AchievementState
import com.netflix.games.progression.achievements.isValid
import com.netflix.mediaclient.service.user.UserAgent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * With a null userAgent there is never a profile guid, so every public method takes its no-profile
 * path.
 */
class AchievementsSync(
    private val userAgent: UserAgent?,
    private val achievementDao: DatabaseAchievementStore,
    private val metricsProvider: AchievementsApi,
    private val achievementsRepo: AchievementsReporter,
    private val validator: NetworkMonitor,
) {
    /**
     * Only entries whose state passes isNotifyUser are changed, and each gets a fresh timestamp
     * from isValid.diff(). The store is written before the connectivity check, so calls made while
     * offline still record the new states.
     */
    suspend fun processUnlocks(achIds: List<String>, sha: String) {
        val currentGuid = userAgent?.currentProfileGuid

        val fetchedFromDb = if (currentGuid != null) achievementDao.getEntries(currentGuid, achIds) else null
        val achievementsUnlockedToFinishProcessing = fetchedFromDb
            ?.filter { AchievementState.isNotifyUser(it.state) }
            ?.map {
                // The state is chosen from the entry's old state: entries in an unlocked-notify
                // state become UNLOCKED_AWAIT_SERVER_NOTIFY, and every other entry becomes
                // OFFLINE_UNLOCKED_AWAIT_SERVER_UNLOCK_NOTIFY.
                val state =
                    if (AchievementState.isUnlockedNotifyState(it.state)) {
                        AchievementState.UNLOCKED_AWAIT_SERVER_NOTIFY
                    } else
                        AchievementState.OFFLINE_UNLOCKED_AWAIT_SERVER_UNLOCK_NOTIFY
                it.copy(
                    state = state,
                    timestamp = isValid.diff(),
                )
            }
        // Store the new states of the processed entries.
        if (achievementsUnlockedToFinishProcessing != null) {
            achievementDao.upsert(achievementsUnlockedToFinishProcessing)
        }

        // When offline, processing stops after the local write and nothing is sent.
        if (!validator.isConnected()) return

        // The profile guid is read again here, and without one nothing is sent.
        val guid = userAgent?.currentProfileGuid ?: return
        // This tests the rewritten states rather than the originals. If nothing was fetched, the
        // empty fallback makes the test false.
        if ((achievementsUnlockedToFinishProcessing ?: emptyList()).any { AchievementState.isUnlockedNotifyState(it.state) }) {
            ReadReceipts.send(guid, achievementDao, metricsProvider, achievementsRepo)
        }

        // Runs whenever connected with a profile, even when none of the given ids matched a stored
        // entry.
        sync(guid, achievementDao, metricsProvider, achievementsRepo, sha)
    }

    /**
     * With no profile the refresh is skipped. Otherwise the stored entries are read only after
     * refresh returns.
     */
    suspend fun getAchievements(): List<AchievementEntry> {
        val guid = userAgent?.currentProfileGuid ?: return emptyList()
        // The result of refresh(null) is discarded.
        AchievementListRefresher(
            achievementDao,
            metricsProvider,
            userAgent?.currentProfileGuid,
            validator,
        ).refresh(null)
        return achievementDao.getAll(guid)
    }

    /**
     * The guid is taken once, so the returned flow keeps following that profile even if the
     * current profile later changes.
     */
    fun observeAchievements(): Flow<List<AchievementEntry>> {
        val guid = userAgent?.currentProfileGuid ?: return flowOf(emptyList())

        return achievementDao.observe(guid)
    }

    companion object {

        /**
         * Marks the profile's stored entries that pass both checks as notified.
         */
        private suspend fun markNotified(
            guid: String,
            achievementDao: DatabaseAchievementStore,
        ) {
            // Works on the same awaiting-unlock set that syncPending reads later.
            val fetchedMetricsEntries = achievementDao.getAwaitingUnlock(guid)
            if (fetchedMetricsEntries.isEmpty()) return

            val updatedMetadata = fetchedMetricsEntries
                .filter {
                    // An entry is kept only if both its retry count passes isValid.getMetric and
                    // its state passes isValid.diff.
                    isValid.getMetric(it.unlockRetryCount) && isValid.diff(it.state)
                }.map { metadata ->
                    metadata.copy(state = AchievementState.UNLOCKED_NOTIFIED)
                }
            // Can be called with an empty list when no entry passes the filter.
            achievementDao.upsert(updatedMetadata)
        }

        /**
         * Writes the three result groups of a server sync back to the store; empty groups are skipped.
         */
        private suspend fun applyUpdates(
            downloadedMetadata: List<AchievementEntry>,
            data: List<AchievementEntry>,
            metrics: List<AchievementEntry>,
            guid: String,
            achievementDao: DatabaseAchievementStore,
        ) {
            // The writes run in a fixed order: upsert, then delete, then upsertRefused for the
            // profile.
            if (downloadedMetadata.isNotEmpty()) achievementDao.upsert(downloadedMetadata)
            if (data.isNotEmpty()) achievementDao.delete(data)
            if (metrics.isEmpty()) return
            achievementDao.upsertRefused(guid, metrics)
        }

        /**
         * Sends the profile's entries returned by the store to the server, if there are any.
         */
        private suspend fun syncPending(
            guid: String,
            achievementDao: DatabaseAchievementStore,
            metricsProvider: AchievementsApi,
            achievementsRepo: AchievementsReporter,
            sha: String,
        ) {
            // An empty result returns early, so the server is not called.
            val unlockedAchievements = achievementDao.getAwaitingUnlock(guid)
            if (unlockedAchievements.isEmpty()) return

            syncChunks(
                guid,
                unlockedAchievements,
                achievementDao,
                metricsProvider,
                achievementsRepo,
                sha,
            )
        }

        private suspend fun syncChunks(
            guid: String,
            achievementsToSync: List<AchievementEntry>,
            achievementDao: DatabaseAchievementStore,
            metricsProvider: AchievementsApi,
            achievementsRepo: AchievementsReporter,
            sha: String,
        ) {
            // The server is called with at most 10 entries at a time.
            val chunks = achievementsToSync.chunked(10)
            // The chunks go out one after another, and each chunk's results are written before the
            // next call. For example, 23 entries lead to three calls with 10, 10 and 3 entries.
            chunks.forEach { chunk ->
                val results = metricsProvider.unlock(
                    guid,
                    chunk,
                    sha,
                )
                // New lists are made for each chunk, so reports for one chunk never include
                // results from another.
                val unlocked = mutableListOf<ReadReceipts.Outcome>()
                val removed = mutableListOf<ReadReceipts.Outcome>()
                val updated = mutableListOf<ReadReceipts.Outcome>()
                // If a chunk gets no results, there is no store write, and because unlocked stays
                // empty there are no reports for it.
                if (results.isNotEmpty()) {
                    // Sorts each server result into one of the three groups.
                    results.map { ReadReceipts.sortOutcome(it, unlocked, removed, updated) }
                    applyUpdates(
                        unlocked.map { it.set() },
                        removed.map { it.set() },
                        updated.map { it.set() },
                        guid,
                        achievementDao,
                    )
                }
                // Reports every successful unlock together with its stored metadata.
                unlocked.map { result ->
                    achievementsRepo.CompositeMetrics(
                        com.netflix.games.progression.achievements.AchievementError.OK,
                        result.set().putMetric(),
                        result.set().state,
                        achievementDao.getEntries(guid, listOf(result.set().putMetric())),
                        sha,
                        result.diff(),
                    )
                }
            }
        }

        /**
         * Updates and syncs the given profile first, then every other profile known to the store.
         */
        suspend fun sync(
            guid: String,
            achievementDao: DatabaseAchievementStore,
            metricsProvider: AchievementsApi,
            achievementsRepo: AchievementsReporter,
            sha: String,
        ) {
            // For each profile, entries are marked notified before the pending entries are sent.
            markNotified(guid, achievementDao)
            syncPending(guid, achievementDao, metricsProvider, achievementsRepo, sha)
            // The current profile is filtered out so it is not processed twice. The remaining
            // profiles are handled one at a time with the same sha.
            val profilesToSyncTo = achievementDao.getProfileGuids()
            profilesToSyncTo
                .filter { it != guid }
                .map { profileToModify ->
                    markNotified(profileToModify, achievementDao)
                    syncPending(profileToModify, achievementDao, metricsProvider, achievementsRepo, sha)
                }
        }
    }
}
