/*
 * Implements SocialDao over the social_players table, where each row is one other player as seen
 * from one profile (profileUcid plus ucid), with handle, avatar, relationship, notification state
 * and presence. Each read prepares a statement, binds its parameters by position, maps rows
 * through the shared readEntries and closes the statement in finally. Suspend reads go through
 * performSuspending, and the Flow variants go through createFlow, which runs the query again
 * whenever social_players changes. The three enums are stored as their names. The compound
 * operations run SocialDao's default bodies inside performInTransactionSuspending, so their reads
 * and writes commit or roll back together.
 */
package com.netflix.games.social.db

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.netflix.games.social.PresenceStatus
import com.netflix.games.social.SocialEventHandler
import com.netflix.games.social.e.SocialNotification
import com.netflix.games.social.network.ServerListPlayer
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

class SocialDao_Impl(
    __db: RoomDatabase,
) : SocialDao {
    private val __db: RoomDatabase = __db

    /**
     * INSERT OR REPLACE makes a row that conflicts with an existing key replace it rather than
     * fail, so every column is overwritten, including ones the new entry leaves null.
     */
    private val __insertAdapterOfSocialPlayerEntry: EntityInsertAdapter<SocialPlayerEntry> = object : EntityInsertAdapter<SocialPlayerEntry>() {
        protected override fun createQuery(): String =
            "INSERT OR REPLACE INTO `social_players` (`profileUcid`,`ucid`,`handle`,`avatarUrl`,`relationship`,`notificationState`,`presence`,`presenceAppId`,`presenceLatestTimestamp`) VALUES (?,?,?,?,?,?,?,?,?)"

        // Binding is positional and must follow the column order of the query above, from 1 to 9;
        // nullable values are written as SQL NULL and enums as their names.
        protected override fun bind(statement: SQLiteStatement, entity: SocialPlayerEntry) {
            statement.bindText(1, entity.profileUcid)
            statement.bindText(2, entity.ucid)
            if (entity.handle == null) statement.bindNull(3) else statement.bindText(3, entity.handle)
            if (entity.avatarUrl == null) statement.bindNull(4) else statement.bindText(4, entity.avatarUrl)
            statement.bindText(5, __SocialRelationship_enumToString(entity.relationship))
            statement.bindText(6, __SocialNotificationState_enumToString(entity.notificationState))
            statement.bindText(7, __PresenceStatus_enumToString(entity.presence))
            // presenceAppId is an Int widened to a long for SQLite; readEntries narrows it back
            // with toInt.
            if (entity.presenceAppId == null) statement.bindNull(8) else statement.bindLong(8, entity.presenceAppId.toLong())
            if (entity.presenceLatestTimestamp == null) statement.bindNull(9) else statement.bindLong(9, entity.presenceLatestTimestamp)
        }
    }

    /**
     * Returns rows for every profile, with no filter.
     */
    public override suspend fun getAll(): List<SocialPlayerEntry> {
        val _sql: String = "SELECT * FROM social_players"
        // The flags mark the query as read-only and run it outside a transaction.
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                readEntries(_stmt)
            } finally {
                _stmt.close()
            }
        }
    }

    public override suspend fun getAllEntries(profileUcid: String): List<SocialPlayerEntry> {
        val _sql: String = "SELECT * FROM social_players WHERE profileUcid = ?"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindText(1, profileUcid)
                readEntries(_stmt)
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * The IN list gets one placeholder per relationship: for example, [CONNECTED, BLOCKED] yields
     * "IN (?,?)" with the profile at index 1 and the two names at 2 and 3.
     */
    public override suspend fun getEntriesByRelationship(profileUcid: String, socialRelationship: List<SocialRelationship>): List<SocialPlayerEntry> {
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("SELECT * FROM social_players WHERE profileUcid = ? AND relationship IN (")
        appendPlaceholders(_stringBuilder, socialRelationship.size)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindText(1, profileUcid)
                // Index 1 already holds the profile, so relationship values start at 2.
                var _argIndex: Int = 2
                for (_item: SocialRelationship in socialRelationship) {
                    _stmt.bindText(_argIndex, __SocialRelationship_enumToString(_item))
                    _argIndex++
                }
                readEntries(_stmt)
            } finally {
                _stmt.close()
            }
        }
    }

    public override suspend fun getEntry(profileUcid: String, entryUcid: String): SocialPlayerEntry? {
        val _sql: String = "SELECT * FROM social_players WHERE profileUcid = ? AND ucid = ?"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindText(1, profileUcid)
                _stmt.bindText(2, entryUcid)
                // Returns null when no row matches; if several match, only the first in the
                // statement's row order is returned.
                readEntries(_stmt).firstOrNull()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Although the query uses IN, exactly one relationship is bound, so this matches a single
     * relationship. The flow emits a fresh list after any change to social_players, not only to
     * matching rows.
     */
    public override fun getEntriesByRelationshipFlow(profileUcid: String, relationshipStates: SocialRelationship): Flow<List<SocialPlayerEntry>> {
        val _sql: String = "SELECT * FROM social_players WHERE profileUcid = ? AND relationship IN (?)"
        return createFlow(__db, false, arrayOf("social_players")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindText(1, profileUcid)
                _stmt.bindText(2, __SocialRelationship_enumToString(relationshipStates))
                readEntries(_stmt)
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * The flow emits null while the player has no row and emits again after every change to the
     * table.
     */
    public override fun getEntryFlow(profileUcid: String, entryUcid: String): Flow<SocialPlayerEntry?> {
        val _sql: String = "SELECT * FROM social_players WHERE profileUcid = ? AND ucid = ?"
        return createFlow(__db, false, arrayOf("social_players")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindText(1, profileUcid)
                _stmt.bindText(2, entryUcid)
                readEntries(_stmt).firstOrNull()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Unlike the plain reads, this one runs read-only inside a transaction.
     */
    public override suspend fun getNotificationsInternal(
        profileUcid: String,
        inviteRelationship: List<SocialRelationship>,
        inviteNotificationState: SocialNotificationState,
        acceptedRelationship: SocialRelationship,
        acceptedNotificationState: SocialNotificationState,
    ): List<SocialPlayerEntry> {
        // The SQL is built on each call because its placeholder count depends on how many invite
        // relationships are passed.
        val _sql: String = notificationsSql(inviteRelationship.size)
        return performSuspending(__db, true, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                bindNotifications(_stmt, profileUcid, inviteRelationship, inviteNotificationState, acceptedRelationship, acceptedNotificationState)
                readEntries(_stmt)
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Rows with a NULL handle never match, because comparing NULL with the bound text is not true
     * in SQL.
     */
    public override fun getEntryByHandleFlow(profileUcid: String, entryHandle: String): Flow<SocialPlayerEntry?> {
        val _sql: String = "SELECT * FROM social_players WHERE profileUcid = ? AND handle = ?"
        return createFlow(__db, false, arrayOf("social_players")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindText(1, profileUcid)
                _stmt.bindText(2, entryHandle)
                readEntries(_stmt).firstOrNull()
            } finally {
                _stmt.close()
            }
        }
    }

    public override fun getNotificationsInternalFlow(
        profileUcid: String,
        inviteRelationship: List<SocialRelationship>,
        inviteNotificationState: SocialNotificationState,
        acceptedRelationship: SocialRelationship,
        acceptedNotificationState: SocialNotificationState,
    ): Flow<List<SocialPlayerEntry>> {
        val _sql: String = notificationsSql(inviteRelationship.size)
        // The true flag runs each re-query of this flow inside a transaction.
        return createFlow(__db, true, arrayOf("social_players")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                bindNotifications(_stmt, profileUcid, inviteRelationship, inviteNotificationState, acceptedRelationship, acceptedNotificationState)
                readEntries(_stmt)
            } finally {
                _stmt.close()
            }
        }
    }

    public override suspend fun getUnacknowledgedNotifications(
        profileUcid: String,
        notifiedIncomingInvites: SocialNotificationState,
        notifiedOutgoingInvites: SocialNotificationState,
    ): List<SocialPlayerEntry> {
        // The parentheses keep both notification states under the profile filter; without them,
        // rows of other profiles in the second state would match.
        val _sql: String = "SELECT * FROM social_players WHERE profileUcid = ? AND (notificationState = ? OR notificationState = ?)"
        return performSuspending(__db, true, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindText(1, profileUcid)
                _stmt.bindText(2, __SocialNotificationState_enumToString(notifiedIncomingInvites))
                _stmt.bindText(3, __SocialNotificationState_enumToString(notifiedOutgoingInvites))
                readEntries(_stmt)
            } finally {
                _stmt.close()
            }
        }
    }

    public override suspend fun hasEntries(): Boolean {
        val _sql: String = "SELECT EXISTS(SELECT * FROM social_players)"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // EXISTS yields one row that holds 0 or 1; if step() finds no row, the result is
                // false.
                _stmt.step() && _stmt.getLong(0).toInt() != 0
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * This is a blocking write on the calling thread, wrapped in a transaction, unlike the suspend
     * methods around it.
     */
    public override fun insertEntry(socialPlayerEntry: SocialPlayerEntry): Unit = performBlocking(__db, false, true) { _connection ->
        __insertAdapterOfSocialPlayerEntry.insert(_connection, socialPlayerEntry)
    }

    public override suspend fun insertServerEntry(
        serverEntry: ServerListPlayer,
        socialEventHandler: SocialEventHandler,
        currentGameIdProvider: suspend () -> Int?,
    ): Unit = performInTransactionSuspending(__db) {
        // The body is SocialDao's default implementation; the wrapper makes every database step it
        // takes part of one transaction.
        super.insertServerEntry(serverEntry, socialEventHandler, currentGameIdProvider)
    }

    public override suspend fun insertServerList(
        profileUcid: String,
        serverList: List<ServerListPlayer>,
        socialEventHandler: SocialEventHandler,
        serverListType: SocialRelationship,
        currentGameIdProvider: suspend () -> Int?,
    ): Unit = performInTransactionSuspending(__db) {
        // The whole server list is applied in a single transaction, so a failure partway leaves no
        // rows from this call in the table.
        super.insertServerList(profileUcid, serverList, socialEventHandler, serverListType, currentGameIdProvider)
    }

    public override suspend fun onNotified(
        profileUcid: String,
        socialNotifications: List<SocialNotification>,
        socialEventHandler: SocialEventHandler,
        currentGameIdProvider: suspend () -> Int?,
    ): Unit = performInTransactionSuspending(__db) {
        // The notifications are applied to the profile's rows inside one transaction.
        super.onNotified(profileUcid, socialNotifications, socialEventHandler, currentGameIdProvider)
    }

    public override suspend fun getNotifications(profileUcid: String): List<SocialNotification> = performInTransactionSuspending(__db) {
        // Even this read runs in a transaction, so the default implementation sees one consistent
        // state of the table.
        super.getNotifications(profileUcid)
    }

    public override suspend fun updateOnNrtsPresenceEvent(
        profileUcid: String,
        ucid: String,
        presenceStatus: PresenceStatus,
        updatedAt: Long?,
        gameId: Int?,
        socialEventHandler: SocialEventHandler,
        currentGameIdProvider: suspend () -> Int?,
    ): SocialPlayerEntry? = performInTransactionSuspending(__db) {
        // The presence update and whatever entry it returns are worked out inside one transaction.
        super.updateOnNrtsPresenceEvent(profileUcid, ucid, presenceStatus, updatedAt, gameId, socialEventHandler, currentGameIdProvider)
    }

    public override suspend fun updateOnNrtsRelationshipEvent(
        profileUcid: String,
        ucid: String,
        newRelationship: SocialRelationship,
        socialEventHandler: SocialEventHandler,
        currentGameIdProvider: suspend () -> Int?,
    ): SocialPlayerEntry? = performInTransactionSuspending(__db) {
        // The relationship change is applied in one transaction, and the entry the default
        // implementation returns is passed on as is.
        super.updateOnNrtsRelationshipEvent(profileUcid, ucid, newRelationship, socialEventHandler, currentGameIdProvider)
    }

    private fun notificationsSql(inviteRelationshipCount: Int): String {
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("SELECT * FROM social_players WHERE profileUcid = ? AND relationship IN (")
        appendPlaceholders(_stringBuilder, inviteRelationshipCount)
        // AND binds tighter than OR, so this reads as (profile AND relationship in list AND invite
        // state) OR (profile AND accepted relationship AND accepted state). The profile is
        // repeated in the second branch to keep that branch limited to the profile as well.
        _stringBuilder.append(") AND notificationState = ? OR profileUcid = ? AND relationship = ? AND notificationState = ?")
        return _stringBuilder.toString()
    }

    /**
     * The binding order must match notificationsSql. With n invite relationships, index 1 holds
     * the profile, 2 to n+1 the relationships, n+2 the invite state, n+3 the profile again, n+4
     * the accepted relationship and n+5 the accepted state. For n = 2, this fills indices 1 to 7.
     */
    private fun bindNotifications(
        _stmt: SQLiteStatement,
        profileUcid: String,
        inviteRelationship: List<SocialRelationship>,
        inviteNotificationState: SocialNotificationState,
        acceptedRelationship: SocialRelationship,
        acceptedNotificationState: SocialNotificationState,
    ) {
        _stmt.bindText(1, profileUcid)
        var _argIndex: Int = 2
        for (_item: SocialRelationship in inviteRelationship) {
            _stmt.bindText(_argIndex, __SocialRelationship_enumToString(_item))
            _argIndex++
        }
        // Postfix ++ binds at the current index and then advances, so the last bind needs no
        // increment.
        _stmt.bindText(_argIndex++, __SocialNotificationState_enumToString(inviteNotificationState))
        _stmt.bindText(_argIndex++, profileUcid)
        _stmt.bindText(_argIndex++, __SocialRelationship_enumToString(acceptedRelationship))
        _stmt.bindText(_argIndex, __SocialNotificationState_enumToString(acceptedNotificationState))
    }

    /**
     * Column indices are looked up by name once per query, so the column order of SELECT * does
     * not matter, and a missing column throws.
     */
    private fun readEntries(_stmt: SQLiteStatement): List<SocialPlayerEntry> {
        val _columnIndexOfProfileUcid: Int = getColumnIndexOrThrow(_stmt, "profileUcid")
        val _columnIndexOfUcid: Int = getColumnIndexOrThrow(_stmt, "ucid")
        val _columnIndexOfHandle: Int = getColumnIndexOrThrow(_stmt, "handle")
        val _columnIndexOfAvatarUrl: Int = getColumnIndexOrThrow(_stmt, "avatarUrl")
        val _columnIndexOfRelationship: Int = getColumnIndexOrThrow(_stmt, "relationship")
        val _columnIndexOfNotificationState: Int = getColumnIndexOrThrow(_stmt, "notificationState")
        val _columnIndexOfPresence: Int = getColumnIndexOrThrow(_stmt, "presence")
        val _columnIndexOfPresenceAppId: Int = getColumnIndexOrThrow(_stmt, "presenceAppId")
        val _columnIndexOfPresenceLatestTimestamp: Int = getColumnIndexOrThrow(_stmt, "presenceLatestTimestamp")
        val _result: MutableList<SocialPlayerEntry> = mutableListOf()
        // Each step() moves to the next row and returns false after the last one, so an empty
        // result gives an empty list.
        while (_stmt.step()) {
            _result.add(
                SocialPlayerEntry(
                    _stmt.getText(_columnIndexOfProfileUcid),
                    _stmt.getText(_columnIndexOfUcid),
                    if (_stmt.isNull(_columnIndexOfHandle)) null else _stmt.getText(_columnIndexOfHandle),
                    if (_stmt.isNull(_columnIndexOfAvatarUrl)) null else _stmt.getText(_columnIndexOfAvatarUrl),
                    __SocialRelationship_stringToEnum(_stmt.getText(_columnIndexOfRelationship)),
                    __SocialNotificationState_stringToEnum(_stmt.getText(_columnIndexOfNotificationState)),
                    __PresenceStatus_stringToEnum(_stmt.getText(_columnIndexOfPresence)),
                    if (_stmt.isNull(_columnIndexOfPresenceAppId)) null else _stmt.getLong(_columnIndexOfPresenceAppId).toInt(),
                    if (_stmt.isNull(_columnIndexOfPresenceLatestTimestamp)) null else _stmt.getLong(_columnIndexOfPresenceLatestTimestamp),
                ),
            )
        }
        return _result
    }

    private fun __SocialRelationship_enumToString(_value: SocialRelationship): String = _value.name

    /**
     * valueOf throws IllegalArgumentException when a stored name matches no constant, for example
     * after a constant is renamed.
     */
    private fun __SocialRelationship_stringToEnum(_value: String): SocialRelationship = SocialRelationship.valueOf(_value)

    private fun __SocialNotificationState_enumToString(_value: SocialNotificationState): String = _value.name

    private fun __SocialNotificationState_stringToEnum(_value: String): SocialNotificationState = SocialNotificationState.valueOf(_value)

    private fun __PresenceStatus_enumToString(_value: PresenceStatus): String = _value.name

    private fun __PresenceStatus_stringToEnum(_value: String): PresenceStatus = PresenceStatus.valueOf(_value)

    public companion object {
        // The list is empty because this class maps the enums itself with name and valueOf.
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
