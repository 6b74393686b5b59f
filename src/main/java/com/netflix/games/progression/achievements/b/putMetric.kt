package com.netflix.games.progression.achievements.b

import com.netflix.games.progression.achievements.db.AchievementEntry

/** The achievements API: the server requests for a profile, over the GraphQL repository. */
class putMetric(
    private val client: com.netflix.nfgsdk.internal.graphql.b.GraphQLRepository,
    private val reporter: com.netflix.games.progression.achievements.a.diff,
) {
    /** The profile's achievement list. */
    suspend fun set(profileId: String?, tag: String?): getMetric =
        com.netflix.games.progression.achievements.b.set(profileId, client, reporter, tag).set()

    /** Unlocks the entries on the server: one outcome for each entry the reply names. */
    suspend fun CompositeMetrics(profileId: String, entries: List<AchievementEntry>, tag: String): List<set> =
        com.netflix.games.progression.achievements.b.CompositeMetrics(profileId, entries, client, reporter, tag).process()

    /** Sends the entries' read receipts: one outcome for each entry the reply names. */
    suspend fun diff(profileId: String, entries: List<AchievementEntry>, tag: String): List<set> =
        com.netflix.games.progression.achievements.b.diff(profileId, entries, client, reporter, tag).process()

    /** The outcome for one entry. */
    sealed class set {
        abstract val entry: AchievementEntry
        abstract val requestId: String?

        /** The server took it; [entry] is the entry as it now stands. */
        class getMetric(override val entry: AchievementEntry, override val requestId: String?) : set()

        /** The server refused it, or the request failed. */
        class CompositeMetrics(
            val error: com.netflix.games.progression.achievements.set,
            override val entry: AchievementEntry,
            val message: String?,
            override val requestId: String? = null,
        ) : set()
    }

    /** The outcome of a list request (AchievementsResult). */
    sealed class getMetric {
        class putMetric(val entries: List<AchievementEntry>, val metadata: String?) : getMetric()

        class diff(val error: com.netflix.games.progression.achievements.set, val metadata: String? = null) : getMetric()
    }
}
