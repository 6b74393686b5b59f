package com.netflix.games.progression.achievements.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * The 2 to 3 migration that the database runs: it adds the locked sort order and rescales the
 * stored states with [AchievementMigrations.MIGRATION_2_3]. Room runs one migration per step, so
 * both changes are in this one.
 */
class AchievementDatabaseAutoMigration : Migration(2, 3) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `achievement_table` ADD COLUMN `locked_sort_order` INTEGER NOT NULL DEFAULT 0")
        AchievementMigrations.MIGRATION_2_3.migrate(connection)
    }
}
