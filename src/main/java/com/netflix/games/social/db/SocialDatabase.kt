package com.netflix.games.social.db

import androidx.room.Database
import androidx.room.RoomDatabase

/** The social store: the players of each profile's lists. */
@Database(entities = [SocialPlayerEntry::class], version = 1, exportSchema = false)
abstract class SocialDatabase : RoomDatabase() {
    abstract fun socialDao(): SocialDao
}
