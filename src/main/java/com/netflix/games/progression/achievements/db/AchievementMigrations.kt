/*
 * Rescales the achievement state codes stored in the Room database when its schema moves from
 * version 2 to 3.
 */
package com.netflix.games.progression.achievements.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal object AchievementMigrations {

    @JvmStatic
    val MIGRATION_2_3: Migration =
            object : Migration(2, 3) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    // Each old code is multiplied by ten, so 3 becomes 30
                    // (UNLOCKED_LOCAL_AWAIT_SERVER_UNLOCK), except code 6, which maps to 100
                    // (UNLOCKED_NOTIFIED) instead of 60.
                    database.execSQL(
                            """
                    UPDATE achievement_table
                    SET state = CASE state
                        WHEN 6 THEN 100
                        ELSE state * 10
                    END
                    """
                    )
                }
            }
}
