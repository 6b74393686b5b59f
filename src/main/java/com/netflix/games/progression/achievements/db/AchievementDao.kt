/*
 * Declares the Room queries over achievement_table, where each row is one achievement of one
 * profile, keyed by profile_guid and name. The three Flow methods run their query again whenever
 * the table changes, and the suspend methods read once or write.
 */
package com.netflix.games.progression.achievements.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow

/** The DAO under the name the database manager uses. */
typealias set = AchievementDao

@Dao
interface AchievementDao {
    /** The profile's entries, re-emitted on every change. */
    @Query("SELECT * FROM achievement_table WHERE profile_guid = :accountId")
    fun getMetric(accountId: String): Flow<List<AchievementEntry>>

    /** How many achievements the profile has. */
    @Query("SELECT COUNT(*) FROM achievement_table WHERE profile_guid = :accountId")
    fun diff(accountId: String): Flow<Int>

    /** How many of them are unlocked. */
    @Query("SELECT COUNT(*) FROM achievement_table WHERE profile_guid = :accountId AND state IN (:states)")
    fun CompositeMetrics(accountId: String, states: List<Int> = AchievementState.unlockedStates): Flow<Int>

    /**
     * Names with no row are skipped, and a name listed twice still yields its row only once.
     */
    @Query("SELECT * FROM achievement_table WHERE profile_guid = :profileGuid AND name IN (:names)")
    suspend fun getEntries(profileGuid: String, names: List<String>): List<AchievementEntry>

    @Query("SELECT * FROM achievement_table WHERE profile_guid = :profileGuid")
    suspend fun getAll(profileGuid: String): List<AchievementEntry>

    /**
     * The states are the integer codes held in the state column.
     */
    @Query("SELECT * FROM achievement_table WHERE profile_guid = :profileGuid AND state IN (:states)")
    suspend fun getInStates(profileGuid: String, states: List<Int>): List<AchievementEntry>

    @Query("SELECT DISTINCT profile_guid FROM achievement_table")
    suspend fun getProfileGuids(): List<String>

    /**
     * Inserts each entry, or updates the row that already has its profile_guid and name.
     */
    @Upsert
    suspend fun upsert(entries: List<AchievementEntry>)

    @Delete
    suspend fun delete(entries: List<AchievementEntry>)
}
