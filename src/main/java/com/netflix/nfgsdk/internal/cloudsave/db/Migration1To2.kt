/*
 * Upgrades the Room schema from version 1 to 2 by adding the nullable text column remote_timestamp
 * to slot_table, leaving existing rows NULL.
 */
package com.netflix.nfgsdk.internal.cloudsave.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class Migration1To2 : Migration(1, 2) {
    override fun migrate(connection: SQLiteConnection) {
        // Add the new column
        connection.execSQL("ALTER TABLE `slot_table` ADD COLUMN `remote_timestamp` TEXT DEFAULT NULL")
    }
}
