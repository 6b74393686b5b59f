package com.netflix.games.progression.achievements.db

import androidx.room.ColumnInfo
import androidx.room.Entity

/** One achievement of one profile, as stored. */
@Entity(tableName = "achievement_table", primaryKeys = ["profile_guid", "name"])
data class AchievementEntry(
    @ColumnInfo(name = "profile_guid") val profileGuid: String,
    @ColumnInfo(name = "name") val name: String,
    @ColumnInfo(name = "title") val title: String?,
    @ColumnInfo(name = "locked_description") val lockedDescription: String?,
    @ColumnInfo(name = "unlocked_description") val unlockedDescription: String?,
    @ColumnInfo(name = "locked_icon_url") val lockedIconUrl: String?,
    @ColumnInfo(name = "unlocked_icon_url") val unlockedIconUrl: String?,
    @ColumnInfo(name = "unlock_timestamp") val unlockTimestamp: Long?,
    /** When the user was told of the unlock. */
    @ColumnInfo(name = "notification_timestamp") val timestamp: Long?,
    @ColumnInfo(name = "remote_create_timestamp") val remoteCreateTimestamp: Long?,
    @ColumnInfo(name = "achievement_type") val type: AchievementType,
    @ColumnInfo(name = "stat_name") val statName: String?,
    @ColumnInfo(name = "stat_threshold_value") val statThresholdValue: Long,
    @ColumnInfo(name = "state") val state: AchievementState,
    @ColumnInfo(name = "unlock_retry_count") val unlockRetryCount: Int,
    @ColumnInfo(name = "notify_retry_count") val notifyRetryCount: Int,
    @ColumnInfo(name = "locked_sort_order", defaultValue = "0") val lockedSortOrder: Int,
) {
    /** The achievement's name. */
    fun putMetric(): String = name

    /** A copy with the server's unlock or read time and the new state. */
    fun putMetric(
        unlockedTime: Long? = unlockTimestamp,
        notifiedTime: Long? = timestamp,
        unlockStatus: AchievementState = state,
    ): AchievementEntry = copy(unlockTimestamp = unlockedTime, timestamp = notifiedTime, state = unlockStatus)

    companion object {
        /** A new entry of an achievement the profile has no row for yet. */
        fun locked(profileGuid: String, name: String): AchievementEntry = AchievementEntry(
            profileGuid, name, null, null, null, null, null, 0L, 0L, 0L,
            AchievementType.GOAL_BASED, null, 0L, AchievementState.LOCKED, 0, 0, 0,
        )
    }
}
