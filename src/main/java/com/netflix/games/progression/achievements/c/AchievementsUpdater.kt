package com.netflix.games.progression.achievements.c

import com.netflix.games.progression.achievements.b.AchievementsApi

internal class AchievementsUpdater {

    companion object {

        /**
         * Caches the achievements of the profile in local storage and syncs them.
         * Does nothing when there is no profile.
         * @param profileId the id of the profile to update
         * @param database the achievements db
         */
        suspend fun update(
            profileId: String?, database: com.netflix.games.progression.achievements.db.DatabaseAchievementStore, api: AchievementsApi, reporter: com.netflix.games.progression.achievements.a.AchievementsReporter, tag: String, networkState: com.netflix.games.e.NetworkMonitor
        ) {
            // No profile means no database or server work at all.
            if (profileId == null) {
                return
            }

            // Each suspend step finishes before the next starts; only this first step uses
            // networkState.
            AchievementListRefresher(database, api, profileId, networkState).refresh()

            ReadReceipts.send(profileId, database, api, reporter)

            // Only this step receives the tag.
            UnlockSync.sync(profileId, database, api, reporter, tag)
        }
    }
}
