package com.netflix.games.progression.achievements

import com.netflix.cl.model.game.AchievementActionType
import com.netflix.games.progression.achievements.db.AchievementState
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

/** The achievements utilities. */
object isValid {
    /** How many times the server may refuse an unlock before the entry stops waiting for it. */
    const val MAX_UNLOCK_RETRIES = 3

    /** The server's date-time format (ISO 8601, UTC). */
    const val DATE_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSXXX"

    /** One helper, under both names its callers use. */
    @JvmField val set = set_3

    /** Now, in epoch milliseconds. */
    fun diff(): Long = System.currentTimeMillis()

    /** True when the server has refused the unlock [retryCount] times, as often as it may. */
    fun getMetric(retryCount: Int): Boolean = retryCount >= MAX_UNLOCK_RETRIES

    /** True when the user has been told of the achievement in [state]. */
    fun diff(state: AchievementState): Boolean = AchievementState.isNotified(state)

    object set_3 {
        /** A new idempotency key for one item of a request. */
        fun getMetric(): String = UUID.randomUUID().toString()

        /**
         * The server's date-time [value] in epoch milliseconds; a value that does not parse is
         * reported for [action] on [achievementName] and gives 0.
         */
        fun CompositeMetrics(
            value: String,
            action: AchievementActionType,
            achievementName: String,
            reporter: com.netflix.games.progression.achievements.a.AchievementsReporter,
        ): Long = try {
            SimpleDateFormat(DATE_TIME_FORMAT, Locale.US)
                .apply { timeZone = TimeZone.getTimeZone("UTC") }
                .parse(value)!!.time
        } catch (e: ParseException) {
            reporter.putMetric(com.netflix.games.progression.achievements.AchievementError.ERROR_INTERNAL, action, 0, achievementName, e, null)
            0L
        }
    }
}
