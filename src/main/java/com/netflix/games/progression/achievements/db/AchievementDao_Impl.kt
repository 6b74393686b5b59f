/*
 * Implements AchievementDao with prepared SQLite statements over achievement_table. Flow queries
 * go through createFlow, which runs the block again each time the table is invalidated. One-shot
 * reads and writes go through performSuspending, and writes run inside a transaction. Insert and
 * update share bindEntry for columns 1 to 17, and every row read shares readEntries, so the column
 * list, the binding order and the AchievementEntry constructor order must change together. The
 * type and state enums are stored as integers through one StateCodes instance.
 */
package com.netflix.games.progression.achievements.db

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

class AchievementDao_Impl(
    __db: RoomDatabase,
) : AchievementDao {
    private val __db: RoomDatabase = __db

    /**
     * Shared by bindEntry and readEntries, so whatever code ordinalOf and toCode write for a value
     * is what typeOf and fromCode get back when the row is read.
     */
    private val __stateCodes: StateCodes = StateCodes()

    /**
     * Room's upsert adapter runs the insert first and, when that fails on a unique-key conflict
     * over profile_guid and name, runs the update for that entry instead; each entry of the list
     * is handled this way in turn.
     */
    private val __upsertAdapterOfAchievementEntry: EntityUpsertAdapter<AchievementEntry> = EntityUpsertAdapter<AchievementEntry>(
        object : EntityInsertAdapter<AchievementEntry>() {
            // The column order here is the parameter order of bindEntry, from profile_guid at 1 to
            // locked_sort_order at 17.
            protected override fun createQuery(): String =
                "INSERT INTO `achievement_table` (`profile_guid`,`name`,`title`,`locked_description`,`unlocked_description`,`locked_icon_url`,`unlocked_icon_url`,`unlock_timestamp`,`notification_timestamp`,`remote_create_timestamp`,`achievement_type`,`stat_name`,`stat_threshold_value`,`state`,`unlock_retry_count`,`notify_retry_count`,`locked_sort_order`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: AchievementEntry) {
                bindEntry(statement, entity)
            }
        },
        object : EntityDeleteOrUpdateAdapter<AchievementEntry>() {
            protected override fun createQuery(): String =
                "UPDATE `achievement_table` SET `profile_guid` = ?,`name` = ?,`title` = ?,`locked_description` = ?,`unlocked_description` = ?,`locked_icon_url` = ?,`unlocked_icon_url` = ?,`unlock_timestamp` = ?,`notification_timestamp` = ?,`remote_create_timestamp` = ?,`achievement_type` = ?,`stat_name` = ?,`stat_threshold_value` = ?,`state` = ?,`unlock_retry_count` = ?,`notify_retry_count` = ?,`locked_sort_order` = ? WHERE `profile_guid` = ? AND `name` = ?"

            // Indices 1 to 17 fill the SET list the same way as the insert, and 18 and 19 fill the
            // WHERE key, so the key columns are rewritten with the values they already have.
            protected override fun bind(statement: SQLiteStatement, entity: AchievementEntry) {
                bindEntry(statement, entity)
                statement.bindText(18, entity.profileGuid)
                statement.bindText(19, entity.name)
            }
        },
    )

    /**
     * Deletes by primary key only, so the other fields of the passed entries are ignored, and an
     * entry with no row deletes nothing.
     */
    private val __deleteAdapterOfAchievementEntry: EntityDeleteOrUpdateAdapter<AchievementEntry> = object : EntityDeleteOrUpdateAdapter<AchievementEntry>() {
        protected override fun createQuery(): String = "DELETE FROM `achievement_table` WHERE `profile_guid` = ? AND `name` = ?"

        protected override fun bind(statement: SQLiteStatement, entity: AchievementEntry) {
            statement.bindText(1, entity.profileGuid)
            statement.bindText(2, entity.name)
        }
    }

    /**
     * Passing achievement_table to createFlow makes the flow run the query again and emit a fresh
     * list after any write to that table, including writes for other profiles.
     */
    public override fun getMetric(accountId: String): Flow<List<AchievementEntry>> {
        val _sql: String = "SELECT * FROM achievement_table WHERE profile_guid = ?"
        return createFlow(__db, false, arrayOf("achievement_table")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            // The finally closes the prepared statement even when binding or reading throws.
            try {
                _stmt.bindText(1, accountId)
                readEntries(_stmt)
            } finally {
                _stmt.close()
            }
        }
    }

    public override fun diff(accountId: String): Flow<Int> {
        val _sql: String = "SELECT COUNT(*) FROM achievement_table WHERE profile_guid = ?"
        return createFlow(__db, false, arrayOf("achievement_table")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindText(1, accountId)
                // COUNT(*) always yields one row, so the 0 is only a guard for a step that returns
                // no row.
                if (_stmt.step()) _stmt.getLong(0).toInt() else 0
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * The SQL is built once per call from states.size, so the flow keeps that placeholder count
     * for its whole life. With three states the clause reads IN (?,?,?), and the codes bind at
     * indices 2, 3 and 4, after the account id at 1.
     */
    public override fun CompositeMetrics(accountId: String, states: List<Int>): Flow<Int> {
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("SELECT COUNT(*) FROM achievement_table WHERE profile_guid = ? AND state IN (")
        appendPlaceholders(_stringBuilder, states.size)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        return createFlow(__db, false, arrayOf("achievement_table")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindText(1, accountId)
                states.forEachIndexed { i, state -> _stmt.bindLong(2 + i, state.toLong()) }
                if (_stmt.step()) _stmt.getLong(0).toInt() else 0
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * One placeholder is built per name, so the statement grows with the list, and the names bind
     * from index 2, after the profile id.
     */
    public override suspend fun getEntries(profileGuid: String, names: List<String>): List<AchievementEntry> {
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("SELECT * FROM achievement_table WHERE profile_guid = ? AND name IN (")
        appendPlaceholders(_stringBuilder, names.size)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        // Read-only and outside a transaction: the query runs once and its list is returned to the
        // suspended caller.
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindText(1, profileGuid)
                names.forEachIndexed { i, name -> _stmt.bindText(2 + i, name) }
                readEntries(_stmt)
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Rows come back in whatever order SQLite returns them, since the query has no ORDER BY.
     */
    public override suspend fun getAll(profileGuid: String): List<AchievementEntry> {
        val _sql: String = "SELECT * FROM achievement_table WHERE profile_guid = ?"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindText(1, profileGuid)
                readEntries(_stmt)
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Uses the same placeholder scheme as CompositeMetrics, but reads once instead of being
     * observed.
     */
    public override suspend fun getInStates(profileGuid: String, states: List<Int>): List<AchievementEntry> {
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("SELECT * FROM achievement_table WHERE profile_guid = ? AND state IN (")
        appendPlaceholders(_stringBuilder, states.size)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindText(1, profileGuid)
                states.forEachIndexed { i, state -> _stmt.bindLong(2 + i, state.toLong()) }
                readEntries(_stmt)
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * DISTINCT lists each profile once, however many achievements it has, and only column 0 is
     * read, as text.
     */
    public override suspend fun getProfileGuids(): List<String> {
        val _sql: String = "SELECT DISTINCT profile_guid FROM achievement_table"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _result: MutableList<String> = mutableListOf()
                while (_stmt.step()) {
                    _result.add(_stmt.getText(0))
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Writes pass isReadOnly false and inTransaction true, so a list is written as a whole or,
     * when a statement throws, rolled back as a whole.
     */
    public override suspend fun upsert(entries: List<AchievementEntry>): Unit = performSuspending(__db, false, true) { _connection ->
        __upsertAdapterOfAchievementEntry.upsert(_connection, entries)
    }

    /**
     * handleMultiple runs the delete statement once per entry inside the same transaction.
     */
    public override suspend fun delete(entries: List<AchievementEntry>): Unit = performSuspending(__db, false, true) { _connection ->
        __deleteAdapterOfAchievementEntry.handleMultiple(_connection, entries)
    }

    /**
     * Binds indices 1 to 17 in the insert's column order, and the update adds its WHERE key after
     * these. The notification_timestamp column takes entity.timestamp.
     */
    private fun bindEntry(statement: SQLiteStatement, entity: AchievementEntry) {
        statement.bindText(1, entity.profileGuid)
        statement.bindText(2, entity.name)
        bindNullableText(statement, 3, entity.title)
        bindNullableText(statement, 4, entity.lockedDescription)
        bindNullableText(statement, 5, entity.unlockedDescription)
        bindNullableText(statement, 6, entity.lockedIconUrl)
        bindNullableText(statement, 7, entity.unlockedIconUrl)
        bindNullableLong(statement, 8, entity.unlockTimestamp)
        bindNullableLong(statement, 9, entity.timestamp)
        bindNullableLong(statement, 10, entity.remoteCreateTimestamp)
        // The type and the state are stored as integers from __stateCodes and read back in
        // readEntries through typeOf and fromCode.
        statement.bindLong(11, __stateCodes.ordinalOf(entity.type).toLong())
        bindNullableText(statement, 12, entity.statName)
        statement.bindLong(13, entity.statThresholdValue)
        statement.bindLong(14, __stateCodes.toCode(entity.state).toLong())
        statement.bindLong(15, entity.unlockRetryCount.toLong())
        statement.bindLong(16, entity.notifyRetryCount.toLong())
        statement.bindLong(17, entity.lockedSortOrder.toLong())
    }

    /**
     * Null fields bind SQL NULL, so readEntries can detect them with isNull and restore them as
     * null.
     */
    private fun bindNullableText(statement: SQLiteStatement, index: Int, value: String?) {
        if (value == null) statement.bindNull(index) else statement.bindText(index, value)
    }

    private fun bindNullableLong(statement: SQLiteStatement, index: Int, value: Long?) {
        if (value == null) statement.bindNull(index) else statement.bindLong(index, value)
    }

    /**
     * Looks each column up by name once before the loop, so the order of the columns in SELECT *
     * does not matter, and a missing column throws instead of reading the wrong field.
     */
    private fun readEntries(_stmt: SQLiteStatement): List<AchievementEntry> {
        val _columnIndexOfProfileGuid: Int = getColumnIndexOrThrow(_stmt, "profile_guid")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfLockedDescription: Int = getColumnIndexOrThrow(_stmt, "locked_description")
        val _columnIndexOfUnlockedDescription: Int = getColumnIndexOrThrow(_stmt, "unlocked_description")
        val _columnIndexOfLockedIconUrl: Int = getColumnIndexOrThrow(_stmt, "locked_icon_url")
        val _columnIndexOfUnlockedIconUrl: Int = getColumnIndexOrThrow(_stmt, "unlocked_icon_url")
        val _columnIndexOfUnlockTimestamp: Int = getColumnIndexOrThrow(_stmt, "unlock_timestamp")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "notification_timestamp")
        val _columnIndexOfRemoteCreateTimestamp: Int = getColumnIndexOrThrow(_stmt, "remote_create_timestamp")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "achievement_type")
        val _columnIndexOfStatName: Int = getColumnIndexOrThrow(_stmt, "stat_name")
        val _columnIndexOfStatThresholdValue: Int = getColumnIndexOrThrow(_stmt, "stat_threshold_value")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _columnIndexOfUnlockRetryCount: Int = getColumnIndexOrThrow(_stmt, "unlock_retry_count")
        val _columnIndexOfNotifyRetryCount: Int = getColumnIndexOrThrow(_stmt, "notify_retry_count")
        val _columnIndexOfLockedSortOrder: Int = getColumnIndexOrThrow(_stmt, "locked_sort_order")
        val _result: MutableList<AchievementEntry> = mutableListOf()
        // Each step moves to the next row. The entry is built by position, so the arguments must
        // follow AchievementEntry's parameter order. Only the nullable fields check isNull first,
        // and the others are read directly.
        while (_stmt.step()) {
            _result.add(
                AchievementEntry(
                    _stmt.getText(_columnIndexOfProfileGuid),
                    _stmt.getText(_columnIndexOfName),
                    if (_stmt.isNull(_columnIndexOfTitle)) null else _stmt.getText(_columnIndexOfTitle),
                    if (_stmt.isNull(_columnIndexOfLockedDescription)) null else _stmt.getText(_columnIndexOfLockedDescription),
                    if (_stmt.isNull(_columnIndexOfUnlockedDescription)) null else _stmt.getText(_columnIndexOfUnlockedDescription),
                    if (_stmt.isNull(_columnIndexOfLockedIconUrl)) null else _stmt.getText(_columnIndexOfLockedIconUrl),
                    if (_stmt.isNull(_columnIndexOfUnlockedIconUrl)) null else _stmt.getText(_columnIndexOfUnlockedIconUrl),
                    if (_stmt.isNull(_columnIndexOfUnlockTimestamp)) null else _stmt.getLong(_columnIndexOfUnlockTimestamp),
                    if (_stmt.isNull(_columnIndexOfTimestamp)) null else _stmt.getLong(_columnIndexOfTimestamp),
                    if (_stmt.isNull(_columnIndexOfRemoteCreateTimestamp)) null else _stmt.getLong(_columnIndexOfRemoteCreateTimestamp),
                    __stateCodes.typeOf(_stmt.getLong(_columnIndexOfType).toInt()),
                    if (_stmt.isNull(_columnIndexOfStatName)) null else _stmt.getText(_columnIndexOfStatName),
                    _stmt.getLong(_columnIndexOfStatThresholdValue),
                    __stateCodes.fromCode(_stmt.getLong(_columnIndexOfState).toInt()),
                    _stmt.getLong(_columnIndexOfUnlockRetryCount).toInt(),
                    _stmt.getLong(_columnIndexOfNotifyRetryCount).toInt(),
                    _stmt.getLong(_columnIndexOfLockedSortOrder).toInt(),
                ),
            )
        }
        // The list is empty when no row matched.
        return _result
    }

    public companion object {
        /**
         * Empty because no Room type converter is used; the type and state columns are mapped
         * through __stateCodes instead.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
