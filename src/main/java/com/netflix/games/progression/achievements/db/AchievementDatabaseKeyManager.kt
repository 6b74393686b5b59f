package com.netflix.games.progression.achievements.db

import android.content.Context
import java.util.UUID

/** Keeps the achievements database's key in the app's preferences. */
class AchievementDatabaseKeyManager(context: Context) {
    private val prefs = context.getSharedPreferences("nf_achievements_db", Context.MODE_PRIVATE)

    /** True when a key was stored already; otherwise stores a new one and answers false. */
    @Synchronized
    fun set(): Boolean {
        if (prefs.contains(KEY)) return true
        prefs.edit().putString(KEY, UUID.randomUUID().toString()).apply()
        return false
    }

    private companion object {
        const val KEY = "achievements_db_key"
    }
}
