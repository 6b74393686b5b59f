package com.netflix.games.progression.achievements.db

import android.content.Context
import com.netflix.mediaclient.util.SdkPreferences
import java.util.UUID

/** Keeps the achievements database's key in the SDK's preferences. */
class AchievementDatabaseKeyManager(private val context: Context) {
    /** True when a key was stored already; otherwise stores a new one and answers false. */
    @Synchronized
    fun set(): Boolean {
        if (SdkPreferences.getString(context, KEY, null) != null) return true
        SdkPreferences.putString(context, KEY, UUID.randomUUID().toString())
        return false
    }

    private companion object {
        const val KEY = "achievements_db_key"
    }
}
