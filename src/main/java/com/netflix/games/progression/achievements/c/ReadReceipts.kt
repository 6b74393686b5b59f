package com.netflix.games.progression.achievements.c

import com.netflix.games.progression.achievements.b.AchievementsApi
import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.games.progression.achievements.db.AchievementState

/** The read receipts of a profile, and the sorting of the server's outcomes. */
internal class ReadReceipts {
    /** An outcome's entry with the request id it came under. */
    class Outcome(private val entry: AchievementEntry, private val requestId: String?) {
        fun set(): AchievementEntry = entry

        fun diff(): String? = requestId
    }

    companion object {
        private const val TAG = "readReceipts"

        /**
         * Sends the read receipts of the profile's entries that the user has seen and the server
         * has unlocked, ten at a time, and stores the outcomes.
         */
        suspend fun send(
            profileId: String,
            db: com.netflix.games.progression.achievements.db.DatabaseAchievementStore,
            api: AchievementsApi,
            reporter: com.netflix.games.progression.achievements.a.AchievementsReporter,
        ) {
            val seen = db.getAll(profileId).filter { it.state == AchievementState.UNLOCKED_AWAIT_SERVER_NOTIFY }
            seen.chunked(10).forEach { chunk ->
                val read = mutableListOf<Outcome>()
                val removed = mutableListOf<Outcome>()
                val failed = mutableListOf<Outcome>()
                api.markAsRead(profileId, chunk, TAG).forEach { sortOutcome(it, read, removed, failed) }
                db.upsert(read.map { it.set() } + failed.map { it.set().copy(notifyRetryCount = it.set().notifyRetryCount + 1) })
                db.delete(removed.map { it.set() })
            }
        }

        /**
         * Sorts one outcome: taken by the server, refused for good (an unknown or archived
         * achievement), or failed for now.
         */
        fun sortOutcome(
            result: AchievementsApi.EntryResult,
            unlocked: MutableList<Outcome>,
            removed: MutableList<Outcome>,
            updated: MutableList<Outcome>,
        ) {
            val sorted = Outcome(result.entry, result.requestId)
            when {
                result is AchievementsApi.EntryResult.Success -> unlocked.add(sorted)
                (result as AchievementsApi.EntryResult.Failure).error in FINAL_ERRORS -> removed.add(sorted)
                else -> updated.add(sorted)
            }
        }

        private val FINAL_ERRORS = setOf(
            com.netflix.games.progression.achievements.AchievementError.ERROR_UNKNOWN_ACHIEVEMENT,
            com.netflix.games.progression.achievements.AchievementError.ERROR_ARCHIVED_ACHIEVEMENT,
        )
    }
}
