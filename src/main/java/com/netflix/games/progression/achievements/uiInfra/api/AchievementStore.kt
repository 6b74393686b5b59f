package com.netflix.games.progression.achievements.uiInfra.api

import com.netflix.games.progression.achievements.db.AchievementEntry

/** The achievements data as the list refresher reads and writes it. */
interface AchievementStore {
    /** Every entry of the profile. */
    suspend fun getAll(profileGuid: String): List<AchievementEntry>

    /** Writes the entries, new or changed. */
    suspend fun upsert(entries: List<AchievementEntry>)
}
