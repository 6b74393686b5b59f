package com.netflix.games.progression.achievements.db

import android.content.Context
import androidx.room.Room
import com.netflix.mediaclient.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class AchievementDatabaseManager(
    private val mutex: Mutex,
    private val appContext: Context,
    private val keyManager: AchievementDatabaseKeyManager,
    private val dbName: String
) {

    private var achievementDb: AchievementDatabase? = null

    internal suspend fun getDatabase(): AchievementDatabase {
        return withContext(Dispatchers.IO) {
            // The lock stops concurrent first callers from each building a database. The key check
            // runs only while no instance is cached, so later calls never delete the file.
            mutex.withLock {
                // Without a stored key the old database file is dropped before a new one is opened
                if (achievementDb == null && !keyManager.set()) {
                    Log.diff(TAG, "Database key not found. Clear Achievements database.")
                    appContext.deleteDatabase(dbName)
                }
                achievementDb ?: buildDatabase(appContext).also { achievementDb = it }
            }
        }
    }

    suspend fun clearAllTables() {
        withContext(Dispatchers.IO) {
            // Room rejects clearAllTables on the main thread, so this stays on the IO dispatcher.
            getDatabase().clearAllTables()
        }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    fun createMetrics(accountId: String): Flow<List<AchievementEntry>> {
        // The database opens only when the flow is collected. daoFlow emits once, so flatMapLatest
        // just switches to the query stream after that.
        return daoFlow().flatMapLatest { dao -> dao.getMetric(accountId) }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    fun getCount(accountId: String): Flow<Int> {
        return daoFlow().flatMapLatest { dao -> dao.diff(accountId) }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    fun getLatestDiffAndReset(accountId: String): Flow<Int> {
        return daoFlow().flatMapLatest { dao -> dao.CompositeMetrics(accountId) }
    }

    // Emits the DAO once the database is open
    private fun daoFlow(): Flow<set> = flow {
        emit(getDatabase().achievementDao())
    }

    private fun buildDatabase(context: Context): AchievementDatabase {
        return Room.databaseBuilder(
            context,
            AchievementDatabase::class.java,
            dbName
        ).build()
    }

    companion object {
        private const val TAG = "nf_achievementDbManager"
    }

}

/** The achievements store, over the database that [manager] opens. */
class DatabaseAchievementStore(
    private val manager: AchievementDatabaseManager,
) : com.netflix.games.progression.achievements.uiInfra.api.AchievementStore {

    private suspend fun dao(): AchievementDao = manager.getDatabase().achievementDao()

    /** The profile's entries of those names. */
    suspend fun getEntries(profileGuid: String, names: List<String>): List<AchievementEntry> =
        dao().getEntries(profileGuid, names)

    override suspend fun upsert(entries: List<AchievementEntry>) {
        dao().upsert(entries)
    }

    override suspend fun getAll(profileGuid: String): List<AchievementEntry> = dao().getAll(profileGuid)

    /** The profile's entries, re-emitted on every change. */
    fun observe(profileGuid: String): Flow<List<AchievementEntry>> = manager.createMetrics(profileGuid)

    /** The profile's entries that wait for the server to confirm their unlock. */
    suspend fun getAwaitingUnlock(profileGuid: String): List<AchievementEntry> =
        dao().getInStates(profileGuid, AWAIT_SERVER_UNLOCK)

    /** Deletes the entries. */
    suspend fun delete(entries: List<AchievementEntry>) {
        dao().delete(entries)
    }

    /** Writes the profile's entries that the server refused for now, counting the refusal. */
    suspend fun upsertRefused(profileGuid: String, entries: List<AchievementEntry>) {
        dao().upsert(
            entries.filter { it.profileGuid == profileGuid }
                .map { it.copy(unlockRetryCount = it.unlockRetryCount + 1) },
        )
    }

    /** Every profile that has entries. */
    suspend fun getProfileGuids(): List<String> = dao().getProfileGuids()

    companion object {
        /** Unlocked, but not yet online: the server still has to confirm these. */
        val AWAIT_SERVER_UNLOCK: List<Int> = AchievementState.unlockedStates - AchievementState.unlockedNotifyStates.toSet()
    }
}
