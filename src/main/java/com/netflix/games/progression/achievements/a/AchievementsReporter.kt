package com.netflix.games.progression.achievements.a

import com.netflix.cl.model.game.AchievementActionType
import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.games.progression.achievements.db.AchievementState
import com.netflix.games.progression.achievements.AchievementError
import com.netflix.mediaclient.Log

/** The achievements reporter: it logs the failed actions and the confirmed unlocks. */
open class AchievementsReporter {
    /** A failed [action]; [details] names what it was about. */
    open fun putMetric(
        error: AchievementError,
        action: AchievementActionType,
        code: Int,
        details: String?,
        exception: Exception?,
        tag: String?,
    ) {
        Log.putMetric(TAG, "%s failed: %s (%d) %s tag=%s", action, error, code, details, tag, exception)
    }

    /** An unlock the server confirmed, with the entry as now [stored]. */
    open fun CompositeMetrics(
        result: AchievementError,
        achievementName: String,
        state: AchievementState,
        stored: List<AchievementEntry>,
        tag: String,
        requestId: String?,
    ) {
        Log.set(TAG, "unlock %s: %s in %s, stored %s, tag=%s request=%s", achievementName, result, state, stored, tag, requestId)
    }

    companion object {
        private const val TAG = "nf_achievements_report"
    }
}
