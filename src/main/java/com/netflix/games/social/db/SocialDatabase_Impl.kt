/*
 * Backs SocialDatabase with one table, social_players, keyed by profile and player. It creates the
 * table and records the schema identity, and on each open it checks that the table on disk has
 * exactly the columns SocialPlayerEntry expects. It registers the table with the invalidation
 * tracker so observing queries hear of writes, and it hands out one SocialDao_Impl built on first
 * use.
 */
package com.netflix.games.social.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.RoomOpenDelegateMarker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.reflect.KClass

class SocialDatabase_Impl() : SocialDatabase() {

    /**
     * Built on the first socialDao() call and reused after that, so SocialDatabaseManager's dao
     * getter, which calls socialDao() each time, always gets the same DAO.
     */
    private val socialDaoLazy: Lazy<SocialDao> = lazy { SocialDao_Impl(this) }

    override fun createOpenDelegate(): RoomOpenDelegateMarker {
        // Version 1 matches the @Database annotation; the hash passed twice is compared with the
        // one stored in room_master_table when an existing database file is opened.
        val _openDelegate = object : RoomOpenDelegate(1, "3ba248bef7fa8e83f0a0e28dde725b8e", "3ba248bef7fa8e83f0a0e28dde725b8e") {
            override fun createAllTables(connection: SQLiteConnection) {
                // The composite primary key allows one row per player per profile; the enum fields
                // are kept as TEXT and the presence fields may be null.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `social_players` (`profileUcid` TEXT NOT NULL, `ucid` TEXT NOT NULL, `handle` TEXT, `avatarUrl` TEXT, `relationship` TEXT NOT NULL, `notificationState` TEXT NOT NULL, `presence` TEXT NOT NULL, `presenceAppId` INTEGER, `presenceLatestTimestamp` INTEGER, PRIMARY KEY(`profileUcid`, `ucid`))")
                // Row 42 of room_master_table holds the identity hash that later opens check
                // against.
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3ba248bef7fa8e83f0a0e28dde725b8e')")
            }

            // Drops only social_players; room_master_table stays.
            override fun dropAllTables(connection: SQLiteConnection) {
                connection.execSQL("DROP TABLE IF EXISTS `social_players`")
            }

            override fun onCreate(connection: SQLiteConnection) {
            }

            // Starts the invalidation tracker on this connection so that writes to social_players
            // reach observing queries such as getSocialPlayersFlow.
            override fun onOpen(connection: SQLiteConnection) {
                internalInitInvalidationTracker(connection)
            }

            override fun onPreMigrate(connection: SQLiteConnection) {
                dropFtsSyncTriggers(connection)
            }

            override fun onPostMigrate(connection: SQLiteConnection) {
            }

            // Builds the expected table from the entity and compares it with the table read from
            // disk. Each column is given as its name, its type, a not-null flag and its
            // primary-key position: 1 and 2 for the key columns, 0 for the others. Any difference,
            // such as a column turned nullable, fails validation with both shapes in the message.
            override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
                val _columnsSocialPlayers = LinkedHashMap<String, TableInfo.Column>()
                _columnsSocialPlayers.put("profileUcid", TableInfo.Column("profileUcid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSocialPlayers.put("ucid", TableInfo.Column("ucid", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSocialPlayers.put("handle", TableInfo.Column("handle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSocialPlayers.put("avatarUrl", TableInfo.Column("avatarUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSocialPlayers.put("relationship", TableInfo.Column("relationship", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSocialPlayers.put("notificationState", TableInfo.Column("notificationState", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSocialPlayers.put("presence", TableInfo.Column("presence", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSocialPlayers.put("presenceAppId", TableInfo.Column("presenceAppId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSocialPlayers.put("presenceLatestTimestamp", TableInfo.Column("presenceLatestTimestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysSocialPlayers = LinkedHashSet<TableInfo.ForeignKey>()
                val _indicesSocialPlayers = LinkedHashSet<TableInfo.Index>()
                val _infoSocialPlayers = TableInfo("social_players", _columnsSocialPlayers, _foreignKeysSocialPlayers, _indicesSocialPlayers)
                val _existingSocialPlayers = TableInfo.read(connection, "social_players")
                if (!_infoSocialPlayers.equals(_existingSocialPlayers)) {
                    return RoomOpenDelegate.ValidationResult(false, "social_players(com.netflix.games.social.db.SocialPlayerEntry).\n" +
                            " Expected:\n" + _infoSocialPlayers + "\n" +
                            " Found:\n" + _existingSocialPlayers)
                }
                return RoomOpenDelegate.ValidationResult(true, null)
            }
        }
        return _openDelegate
    }

    override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap = mutableMapOf<String, String>()
        val _viewTables = mutableMapOf<String, Set<String>>()
        // Only social_players is observed; there are no shadow tables or views.
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "social_players")
    }

    override fun clearAllTables() {
        // Deletes every row of social_players; false says the table has no foreign keys.
        super.performClear(false, "social_players")
    }

    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val _typeConvertersMap = mutableMapOf<KClass<*>, List<KClass<*>>>()
        // Tells Room which type converters SocialDao needs, as listed by SocialDao_Impl.
        _typeConvertersMap.put(SocialDao::class, SocialDao_Impl.getRequiredConverters())
        return _typeConvertersMap
    }

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        return mutableSetOf()
    }

    /**
     * No automatic migrations exist at schema version 1.
     */
    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        return mutableListOf()
    }

    override fun socialDao(): SocialDao {
        return socialDaoLazy.value
    }
}
