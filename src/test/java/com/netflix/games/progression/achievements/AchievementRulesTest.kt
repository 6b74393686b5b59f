/*
 * Pins two things the achievement store depends on. The first is how AchievementState is chosen
 * from three server flags and which states count as unlocks still to tell. The second is that a
 * version-2 achievements database, built by hand with raw SQL, is opened and brought to version 3
 * by AchievementDatabaseManager. The migration is read back through DatabaseAchievementStore, so
 * the test checks both the mapping of the old stored integers and the lockedSortOrder that the
 * version-2 table has no column for.
 */
package com.netflix.games.progression.achievements

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import org.robolectric.RuntimeEnvironment
import com.netflix.games.progression.achievements.db.AchievementDatabaseKeyManager
import com.netflix.games.progression.achievements.db.AchievementDatabaseManager
import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.games.progression.achievements.db.DatabaseAchievementStore
import com.netflix.games.progression.achievements.db.AchievementState
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules the achievements jobs rest on. */
@RunWith(RobolectricTestRunner::class)
class AchievementRulesTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun statesDecideTheTransitions() {
        // A server entry: hidden wins over read, read over locked; none of them is an unlock to tell.
        assertEquals(AchievementState.LOCKED_HIDDEN, AchievementState.fromFlags(true, true, true))
        assertEquals(AchievementState.UNLOCKED_NOTIFIED, AchievementState.fromFlags(false, true, true))
        assertEquals(AchievementState.LOCKED, AchievementState.fromFlags(false, true, false))
        assertEquals(AchievementState.UNLOCKED_NOTIFY_USER, AchievementState.fromFlags(false, false, false))
        // Shown to the user: only the unlocks still to tell move on, an online one to its read receipt.
        assertEquals(listOf(AchievementState.UNLOCKED_NOTIFY_USER, AchievementState.OFFLINE_UNLOCKED_NOTIFY_USER), AchievementState.entries.filter { AchievementState.isNotifyUser(it) })
        // isUnlockedNotifyState is narrower than isNotifyUser: it accepts the online unlock and
        // rejects the offline one.
        assertTrue(AchievementState.isUnlockedNotifyState(AchievementState.UNLOCKED_NOTIFY_USER) && !AchievementState.isUnlockedNotifyState(AchievementState.OFFLINE_UNLOCKED_NOTIFY_USER))
    }

    @Test
    fun migratesAVersion2DatabaseToVersion3() = runBlocking {
        // The key manager's set runs before the database file exists. The manager built below is
        // given its own AchievementDatabaseKeyManager over the same Context.
        AchievementDatabaseKeyManager(context).set()
        // The directory is created first because openOrCreateDatabase does not create missing
        // parent directories.
        SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("v2.db").apply { parentFile!!.mkdirs() }, null).use { db ->
            db.execSQL("CREATE TABLE achievement_table (profile_guid TEXT NOT NULL, name TEXT NOT NULL, title TEXT, locked_description TEXT, unlocked_description TEXT, locked_icon_url TEXT, unlocked_icon_url TEXT, unlock_timestamp INTEGER, notification_timestamp INTEGER, remote_create_timestamp INTEGER, achievement_type INTEGER NOT NULL, stat_name TEXT, stat_threshold_value INTEGER NOT NULL, state INTEGER NOT NULL, unlock_retry_count INTEGER NOT NULL, notify_retry_count INTEGER NOT NULL, PRIMARY KEY(profile_guid, name))")
            // Stored integers 0, 2, 4 and 6 must read back as LOCKED_HIDDEN, LOCKED,
            // UNLOCKED_NOTIFY_USER and UNLOCKED_NOTIFIED, which fixes the version-2 numbering the
            // migration maps from.
            listOf("hidden" to 0, "locked" to 2, "toTell" to 4, "done" to 6).forEach { (name, state) ->
                db.execSQL("INSERT INTO achievement_table VALUES ('p1', ?, NULL, NULL, NULL, NULL, NULL, 0, 0, 0, 0, NULL, 0, ?, 0, 0)", arrayOf(name, state))
            }
            // Setting the SQLite user_version to 2 marks the file as the old schema for the
            // manager that opens it next.
            db.version = 2
        }
        // The last argument names the hand-built file, so the store opens that file instead of
        // creating a new one.
        val store = DatabaseAchievementStore(AchievementDatabaseManager(Mutex(), context, AchievementDatabaseKeyManager(context), "v2.db"))
        val states = store.getAll("p1").associate { it.name to it.state }
        assertEquals(
            mapOf("hidden" to AchievementState.LOCKED_HIDDEN, "locked" to AchievementState.LOCKED, "toTell" to AchievementState.UNLOCKED_NOTIFY_USER, "done" to AchievementState.UNLOCKED_NOTIFIED),
            states,
        )
        // distinct() collapses the four rows' values, so this passes only when every migrated row
        // has lockedSortOrder 0.
        assertEquals(listOf(0), store.getAll("p1").map { it.lockedSortOrder }.distinct())
    }
}
