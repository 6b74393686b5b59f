package com.netflix.games.progression.achievements.b

import com.netflix.games.progression.achievements.db.AchievementEntry

/** The achievements API: the server requests for a profile, over the GraphQL repository. */
class AchievementsApi(
    private val client: com.netflix.nfgsdk.internal.graphql.b.GraphQLRepository,
    private val reporter: com.netflix.games.progression.achievements.a.AchievementsReporter,
) {
    /** The profile's achievement list. */
    suspend fun list(profileId: String?, tag: String?): AchievementsResult =
        AchievementsRequest(profileId, client, reporter, tag).set()

    /** Unlocks the entries on the server: one outcome for each entry the reply names. */
    suspend fun unlock(profileId: String, entries: List<AchievementEntry>, tag: String): List<EntryResult> =
        UnlockRequest(profileId, entries, client, reporter, tag).process()

    /** Sends the entries' read receipts: one outcome for each entry the reply names. */
    suspend fun markAsRead(profileId: String, entries: List<AchievementEntry>, tag: String): List<EntryResult> =
        MarkAsReadRequest(profileId, entries, client, reporter, tag).process()

    /** The outcome for one entry. */
    sealed class EntryResult {
        abstract val entry: AchievementEntry
        abstract val requestId: String?

        /** The server took it; [entry] is the entry as it now stands. */
        class Success(override val entry: AchievementEntry, override val requestId: String?) : EntryResult()

        /** The server refused it, or the request failed. */
        class Failure(
            val error: com.netflix.games.progression.achievements.AchievementError,
            override val entry: AchievementEntry,
            val message: String?,
            override val requestId: String? = null,
        ) : EntryResult()
    }

    /** The outcome of a list request. */
    sealed class AchievementsResult {
        class Success(val entries: List<AchievementEntry>, val metadata: String?) : AchievementsResult()

        class Failure(val error: com.netflix.games.progression.achievements.AchievementError, val metadata: String? = null) : AchievementsResult()
    }
}
