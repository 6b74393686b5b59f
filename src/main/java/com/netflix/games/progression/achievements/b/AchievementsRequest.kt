/*
 * Fetches a profile's achievements with a GraphQL query and turns each returned achievement into
 * an AchievementEntry. set() checks for a profile, runs the query through the repository, then
 * maps each entry's progress status and localized details into fields. Any ApolloException raised
 * by the query or by the mapping goes to reportError. That method picks an error kind, sends a
 * metric through the reporter and returns a Failure. A missing or empty list returns an
 * ERROR_INTERNAL Failure carrying the request id, and no metric is sent for it.
 */
package com.netflix.games.progression.achievements.b

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.cl.model.game.AchievementActionType
import com.netflix.games.progression.achievements.b.AchievementsApi.AchievementsResult
import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.games.progression.achievements.isValid
import com.netflix.games.progression.achievements.AchievementError
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.graphql.data.NgpAchievementsQuery
import com.netflix.nfgsdk.internal.graphql.data.type.NGPAchievementLocked
import com.netflix.nfgsdk.internal.graphql.data.type.NGPAchievement_Unlocked

/**
 * Holds one profile id, repository, reporter and tag, and each set() call sends a fresh query with
 * them.
 */
internal class AchievementsRequest(
    private val profileId: String?,
    private val api: com.netflix.nfgsdk.internal.graphql.b.GraphQLRepository,
    private val reporter: com.netflix.games.progression.achievements.a.AchievementsReporter,
    private val tag: String?
) {
    /** Run the NgpAchievements graphql query on the server and return the achievements.
     * @return The achievements, or an error. */
    suspend fun set(): AchievementsResult {
        // With no profile, no query is sent and no metric is reported.
        if (profileId == null) {
            return AchievementsResult.Failure(AchievementError.ERROR_USER_PROFILE_NOT_SELECTED)
        }
        val query = NgpAchievementsQuery()
        var response: ApolloResponse<NgpAchievementsQuery.Data>
        try {
            // Only ApolloException is caught, and reportError then splits network failures from
            // all others.
            response = api.query(query, profileId, tag)
        } catch (ex: ApolloException) {
            return reportError(ex)
        }
        try {
            // Null data and a null list both leave achievementEntryList null, which the check
            // below treats as a failure.
            var achievementEntryList = response.data?.let {
                it.ngpAchievements
            }


            // The request id is read before the empty check, so that Failure and the Success both
            // carry it.
            val metadata = com.netflix.nfgsdk.internal.graphql.impl.ResponseExtensions.requestId(response)
            // An empty list counts as a failure, so a Success never holds zero entries.
            if (achievementEntryList == null || achievementEntryList.isEmpty()) {
                return AchievementsResult.Failure(AchievementError.ERROR_INTERNAL, metadata)
            } else {
                // Indexing the first element works here because the list was just shown to be
                // non-empty.
                Log.set(TAG, "got achievements from server count: ${achievementEntryList.size}, " +
                        achievementEntryList[0].achievement)
            }

            return AchievementsResult.Success(
                achievementEntryList.map {
                    val achievement = it.achievement
                    val desc = achievement.progress.status

                    // These defaults stay in place for whatever the branch below does not set.
                    var binaryValue = false
                    var isBinary = false
                    var hasTarget = false
                    var baseScore = 0L
                    var target = 0L
                    var startingValue = 0L

                    // Branches on the status typename. Unlocked sets startingValue from unlockedAt
                    // (0 if absent), and sets target and hasTarget from readAt. Locked sets
                    // isBinary and copies isHidden into binaryValue (false if absent). Any other
                    // typename sets only isBinary, so fromFlags receives (false, true, false).
                    when (desc.__typename) {
                        NGPAchievement_Unlocked.type().name -> {
                            startingValue = desc.onNGPAchievement_Unlocked?.unlockedAt?.let { start ->
                                isValid.set.CompositeMetrics(start.toString(), AchievementActionType.listAchievements, achievement.name, reporter)
                            } ?: 0L
                            desc.onNGPAchievement_Unlocked?.readAt?.let { increment ->
                                target = isValid.set.CompositeMetrics(increment.toString(), AchievementActionType.listAchievements, achievement.name, reporter)
                                hasTarget = true
                            }
                        }
                        NGPAchievementLocked.type.name -> {
                            binaryValue = desc.onNGPAchievement_Locked?.isHidden ?: false
                            isBinary = true
                        }
                        else -> {
                            // we don't know what to do with this metric, just default it to 0 target
                            isBinary = true
                        }
                    }
                    // baseScore stays 0 unless createdAt is present.
                    achievement.details?.localized?.createdAt?.let { value ->
                        baseScore = isValid.set.CompositeMetrics(value.toString(), AchievementActionType.listAchievements, achievement.name, reporter)
                    }
                    // For example, lockedSortOrder 3 gives maxScore 3, and missing details give 0.
                    val maxScore = achievement.details?.localized?.lockedSortOrder?.toInt() ?: 0
                    // The type is GOAL_BASED in every branch, and only the state varies, derived
                    // from the three flags.
                    AchievementEntry(
                        profileId,
                        achievement.name,
                        achievement.details?.localized?.title,
                        achievement.details?.localized?.lockedDescription,
                        achievement.details?.localized?.unlockedDescription,
                        achievement.details?.localized?.lockedIconUrl,
                        achievement.details?.localized?.unlockedIconUrl,
                        startingValue,
                        target,
                        baseScore,
                        com.netflix.games.progression.achievements.db.AchievementType.GOAL_BASED,
                        null,
                        0L,
                        com.netflix.games.progression.achievements.db.AchievementState.fromFlags(binaryValue, isBinary, hasTarget),
                        0,
                        0,
                        maxScore
                    )
                },
                metadata
            )
        } catch (ex: ApolloException) {
            // Errors thrown while mapping take the same path as query errors.
            return reportError(ex)
        }
    }

    private fun reportError(
        ex: ApolloException
    ): AchievementsResult {
        // An ApolloNetworkException becomes ERROR_NETWORK, and any other ApolloException becomes
        // ERROR_INTERNAL.
        val err = if (ex is ApolloNetworkException) {
            AchievementError.ERROR_NETWORK
        } else {
            AchievementError.ERROR_INTERNAL
        }
        return reportError(err, ex)
    }

    private fun reportError(
        err: AchievementError,
        exception: java.lang.Exception?
    ): AchievementsResult {
        // Passes 0 and null for the other metric arguments, along with the exception and tag.
        reporter.putMetric(err, AchievementActionType.listAchievements, 0, null, exception, tag)
        // This Failure carries no request id, unlike the empty-list failure.
        return AchievementsResult.Failure(err)
    }

    companion object diff {

        private const val TAG = "nf_achievements_RequestAchievements"
    }
}
