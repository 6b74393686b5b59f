/*
 * Declares the Room database at schema version 3 with the single AchievementEntry table, an
 * automatic migration from version 2 to 3, and access through AchievementDao.
 */
package com.netflix.games.progression.achievements.db

import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.RoomDatabase

/**
 * Holds the database related entities for interacting with it.
 */
@Database(
    entities = [
        AchievementEntry::class,
    ],
    version = 3,
    autoMigrations = [
        AutoMigration(from = 2, to = 3),
    ],
    exportSchema = true,
)
abstract class AchievementDatabase : RoomDatabase() {
    abstract fun achievementDao(): AchievementDao
}
