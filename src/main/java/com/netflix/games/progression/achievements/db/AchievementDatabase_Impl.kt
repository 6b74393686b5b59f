/*
 * Implements the abstract achievement database for Room around one table, achievement_table. Room
 * calls createOpenDelegate when it opens a connection. The delegate creates the table on a new
 * file, runs the 2-to-3 auto-migration on a version 2 file, and then checks the live schema
 * against the column map in onValidateSchema. The invalidation tracker and clearAllTables also
 * name only achievement_table, so a new table has to be listed there as well as in create, drop
 * and validate. Every caller of achievementDao shares the same DAO instance.
 */
package com.netflix.games.progression.achievements.db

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

class AchievementDatabase_Impl() : AchievementDatabase() {

    /**
     * Lazy creates the DAO only on the first achievementDao call and then keeps it, so every
     * caller gets the same instance for this database; the default lazy mode is synchronized, so
     * two threads racing on the first call still get one DAO.
     */
    private val achievementDaoLazy: Lazy<AchievementDao> = lazy { AchievementDao_Impl(this) }

    override fun createOpenDelegate(): RoomOpenDelegateMarker {
        // The version 3 must equal the version in the @Database annotation; Room compares the
        // stored identity hash against the first string to detect a schema that no longer matches.
        val _openDelegate = object : RoomOpenDelegate(3, "623e9f6e7588ea785c174e051d3c9510", "ac5c4511b1b0964168c19644c9f3fa41") {
            override fun createAllTables(connection: SQLiteConnection) {
                // The composite primary key allows one row per (profile_guid, name) pair, so the
                // same achievement name can exist once for each profile. The DEFAULT 0 on
                // locked_sort_order must match the "0" default expected during validation, or the
                // schema check fails.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `achievement_table` (`profile_guid` TEXT NOT NULL, `name` TEXT NOT NULL, `title` TEXT, `locked_description` TEXT, `unlocked_description` TEXT, `locked_icon_url` TEXT, `unlocked_icon_url` TEXT, `unlock_timestamp` INTEGER, `notification_timestamp` INTEGER, `remote_create_timestamp` INTEGER, `achievement_type` INTEGER NOT NULL, `stat_name` TEXT, `stat_threshold_value` INTEGER NOT NULL, `state` INTEGER NOT NULL, `unlock_retry_count` INTEGER NOT NULL, `notify_retry_count` INTEGER NOT NULL, `locked_sort_order` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`profile_guid`, `name`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // Stores the same identity hash that is passed to the delegate; id 42 is the fixed
                // row that Room reads back on later opens.
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '623e9f6e7588ea785c174e051d3c9510')")
            }

            override fun dropAllTables(connection: SQLiteConnection) {
                connection.execSQL("DROP TABLE IF EXISTS `achievement_table`")
            }

            override fun onCreate(connection: SQLiteConnection) {
            }

            override fun onOpen(connection: SQLiteConnection) {
                // Runs on every open so the invalidation tracker can record changes to
                // achievement_table and notify observers of queries on it.
                internalInitInvalidationTracker(connection)
            }

            override fun onPreMigrate(connection: SQLiteConnection) {
                // Runs before any migration step, including the 2-to-3 auto-migration.
                dropFtsSyncTriggers(connection)
            }

            override fun onPostMigrate(connection: SQLiteConnection) {
            }

            // Builds the expected table description and compares it with TableInfo.read of the
            // real database. On a mismatch it returns false together with both descriptions, and
            // Room reports that as a schema error. For each column the arguments are name, type,
            // not-null, primary-key position and default: profile_guid is key column 1, name is
            // key column 2, and 0 means the column is not in the key.
            override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
                val _columnsAchievementTable = LinkedHashMap<String, TableInfo.Column>()
                _columnsAchievementTable.put("profile_guid", TableInfo.Column("profile_guid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAchievementTable.put("name", TableInfo.Column("name", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAchievementTable.put("title", TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAchievementTable.put("locked_description", TableInfo.Column("locked_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAchievementTable.put("unlocked_description", TableInfo.Column("unlocked_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAchievementTable.put("locked_icon_url", TableInfo.Column("locked_icon_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAchievementTable.put("unlocked_icon_url", TableInfo.Column("unlocked_icon_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAchievementTable.put("unlock_timestamp", TableInfo.Column("unlock_timestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAchievementTable.put("notification_timestamp", TableInfo.Column("notification_timestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAchievementTable.put("remote_create_timestamp", TableInfo.Column("remote_create_timestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAchievementTable.put("achievement_type", TableInfo.Column("achievement_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAchievementTable.put("stat_name", TableInfo.Column("stat_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAchievementTable.put("stat_threshold_value", TableInfo.Column("stat_threshold_value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAchievementTable.put("state", TableInfo.Column("state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAchievementTable.put("unlock_retry_count", TableInfo.Column("unlock_retry_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAchievementTable.put("notify_retry_count", TableInfo.Column("notify_retry_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                // The expected default "0" pairs with DEFAULT 0 in the CREATE statement; changing
                // either one alone makes validation fail.
                _columnsAchievementTable.put("locked_sort_order", TableInfo.Column("locked_sort_order", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysAchievementTable = LinkedHashSet<TableInfo.ForeignKey>()
                val _indicesAchievementTable = LinkedHashSet<TableInfo.Index>()
                val _infoAchievementTable = TableInfo("achievement_table", _columnsAchievementTable, _foreignKeysAchievementTable, _indicesAchievementTable)
                val _existingAchievementTable = TableInfo.read(connection, "achievement_table")
                // Equality covers the columns, foreign keys and indices, so an extra index or
                // foreign key in the file also counts as a mismatch.
                if (!_infoAchievementTable.equals(_existingAchievementTable)) {
                    return RoomOpenDelegate.ValidationResult(false, "achievement_table(com.netflix.games.progression.achievements.db.AchievementEntry).\n" +
                            " Expected:\n" + _infoAchievementTable + "\n" +
                            " Found:\n" + _existingAchievementTable)
                }
                return RoomOpenDelegate.ValidationResult(true, null)
            }
        }
        return _openDelegate
    }

    override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap = mutableMapOf<String, String>()
        val _viewTables = mutableMapOf<String, Set<String>>()
        // There are no shadow tables and no views, so the tracker watches only achievement_table.
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "achievement_table")
    }

    override fun clearAllTables() {
        // false says no foreign keys need handling while clearing, which agrees with the empty
        // foreign-key set in validation.
        super.performClear(false, "achievement_table")
    }

    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val _typeConvertersMap = mutableMapOf<KClass<*>, List<KClass<*>>>()
        // Keyed by the DAO class, so Room can check that the type converters this DAO needs are
        // supplied.
        _typeConvertersMap.put(AchievementDao::class, AchievementDao_Impl.getRequiredConverters())
        return _typeConvertersMap
    }

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        // Empty because the single auto-migration needs no spec class.
        return mutableSetOf()
    }

    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        val _autoMigrations = mutableListOf<Migration>()
        // The only migration registered, matching AutoMigration(from = 2, to = 3) in the
        // annotation.
        _autoMigrations.add(com.netflix.games.progression.achievements.db.AchievementDatabaseAutoMigration())
        return _autoMigrations
    }

    override fun achievementDao(): AchievementDao {
        // Returns the shared instance held by achievementDaoLazy.
        return achievementDaoLazy.value
    }
}
