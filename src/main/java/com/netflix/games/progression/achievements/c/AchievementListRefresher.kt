package com.netflix.games.progression.achievements.c

import com.netflix.games.progression.achievements.b.AchievementsApi
import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.games.progression.achievements.db.AchievementState

/** Refreshes the profile's stored list from the server while the network is up. */
internal class AchievementListRefresher(
    private val store: com.netflix.games.progression.achievements.uiInfra.api.AchievementStore,
    private val api: AchievementsApi,
    private val profileId: String?,
    private val network: com.netflix.games.e.NetworkMonitor,
) {
    suspend fun refresh() {
        refresh(null)
    }

    /** The list request's outcome, stored when it succeeds; null when there is no profile or no network. */
    suspend fun refresh(tag: String?): AchievementsApi.AchievementsResult? {
        if (profileId == null || !network.isConnected()) return null
        val result = api.list(profileId, tag)
        if (result is AchievementsApi.AchievementsResult.Success) {
            val stored = store.getAll(profileId).associateBy { it.name }
            store.upsert(result.entries.map { merge(stored[it.name], it) })
        }
        return result
    }

    /**
     * The server's entry, keeping the local progress that the server does not know yet: an
     * unlock or a read that is still to be sent.
     */
    private fun merge(local: AchievementEntry?, server: AchievementEntry): AchievementEntry =
        if (local != null && local.state.value in AchievementState.unlockedStates && server.state != AchievementState.UNLOCKED_NOTIFIED) {
            server.copy(
                unlockTimestamp = local.unlockTimestamp,
                timestamp = local.timestamp,
                state = local.state,
                unlockRetryCount = local.unlockRetryCount,
                notifyRetryCount = local.notifyRetryCount,
            )
        } else {
            server
        }
}
