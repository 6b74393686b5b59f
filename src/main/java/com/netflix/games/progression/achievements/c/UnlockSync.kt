package com.netflix.games.progression.achievements.c

import com.netflix.games.progression.achievements.b.AchievementsApi

/** The unlock sync. */
internal class UnlockSync {
    companion object {
        /** Sends the pending unlocks of the profile, then of every other profile in the store. */
        suspend fun sync(
            profileId: String,
            db: com.netflix.games.progression.achievements.db.DatabaseAchievementStore,
            api: AchievementsApi,
            reporter: com.netflix.games.progression.achievements.a.AchievementsReporter,
            tag: String,
        ) {
            AchievementsSync.sync(profileId, db, api, reporter, tag)
        }
    }
}
