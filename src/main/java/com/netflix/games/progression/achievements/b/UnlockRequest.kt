/*
 * Sends one GraphQL mutation that unlocks a batch of achievement entries for a profile and maps
 * the reply back onto those entries. The flow matches the mark-as-read request: check the profile,
 * build inputs keyed by putMetric(), call client.mutate, then match each returned item to its
 * entry by name. A success stamps an unlock time and sets UNLOCKED_NOTIFY_USER. Batch-wide
 * failures fail every entry through errorResults, and here the exception message and the request
 * id are carried into each failure.
 */
package com.netflix.games.progression.achievements.b

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.cl.model.game.AchievementActionType
import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.games.progression.achievements.db.AchievementState
import com.netflix.games.progression.achievements.isValid
import com.netflix.games.progression.achievements.AchievementError
import com.netflix.nfgsdk.internal.graphql.data.NgpUnlockAchievementsMutation
import com.netflix.nfgsdk.internal.graphql.data.type.NGPAchievement_UnknownAchievementError
import com.netflix.nfgsdk.internal.graphql.data.type.NGPAchievement_UnlockArchivedError
import com.netflix.nfgsdk.internal.graphql.data.type.NGPAchievement_UnlockInput
import com.netflix.nfgsdk.internal.graphql.data.type.NGPAchievement_UnlockSuccess

internal class UnlockRequest(
  private val profileId: String?,
  private val entries: List<AchievementEntry>,
  private val client: com.netflix.nfgsdk.internal.graphql.b.GraphQLRepository,
  private val reporter: com.netflix.games.progression.achievements.a.AchievementsReporter,
  private val tag: String?,
) {
  /**
   * Returns the first entry whose putMetric() equals metricId, or null. A null result drops that
   * reply item, and duplicate entries past the first are never matched.
   */
  private fun findEntry(metricId: String?, list: List<AchievementEntry>): AchievementEntry? {
    return list.find { it.putMetric() == metricId }
  }

  // Builds the same error result for every entry of the request.
  private fun errorResults(
    error: AchievementError,
    list: List<AchievementEntry>,
    message: String?,
    requestId: String?,
  ): List<AchievementsApi.EntryResult> {
    return list.map {
      AchievementsApi.EntryResult.Failure(error, it, message, requestId)
    }
  }

  /**
   * An ApolloNetworkException becomes ERROR_NETWORK and anything else becomes ERROR_INTERNAL. It
   * reports once under achievementUnlock, then fails every entry with the exception's message.
   */
  private fun failure(e: ApolloException): List<AchievementsApi.EntryResult> {
    var error: AchievementError = AchievementError.ERROR_INTERNAL
    if (e is ApolloNetworkException) {
      error = AchievementError.ERROR_NETWORK
    }
    reporter.putMetric(error, AchievementActionType.achievementUnlock, 0, entries.toString(), e, tag)
    return errorResults(error, entries, e.message, null)
  }

  suspend fun process(): List<AchievementsApi.EntryResult> {
    // Without a selected profile no request is sent, and each entry fails with
    // ERROR_USER_PROFILE_NOT_SELECTED.
    if (profileId == null) {
      return errorResults(AchievementError.ERROR_USER_PROFILE_NOT_SELECTED, entries, null, null)
    }
    val list = entries.map {
      NGPAchievement_UnlockInput(it.putMetric(), isValid.set_3.getMetric())
    }
    val message = NgpUnlockAchievementsMutation(list)
    // A transport error returns early, so response is set below.
    val response = try {
      client.mutate(message, com.netflix.mediaclient.b.c.e.a.RequestPriority.NORMAL, profileId, tag = tag)
    } catch (e: ApolloException) {
      return failure(e)
    }
    try {
      val achievement = response.data?.ngpUnlockAchievements
      val requestId = com.netflix.nfgsdk.internal.graphql.impl.ResponseExtensions.requestId(response)
      // A null or empty reply fails every entry with ERROR_INTERNAL, not ERROR_UNAVAILABLE, and
      // keeps the request id.
      return if (achievement == null || achievement.isEmpty()) {
        errorResults(AchievementError.ERROR_INTERNAL, entries, null, requestId)
      } else {
        // Only items that resolve to an entry produce a result, so entries the reply leaves out
        // get none. For three entries and two matched items, two results are returned.
        achievement.mapNotNull { metricAchievement ->
          when (metricAchievement.__typename) {
            NGPAchievement_UnlockSuccess.type.name -> {
              val metricId = metricAchievement.onNGPAchievement_UnlockSuccess?.achievementName
              val id = metricAchievement.onNGPAchievement_UnlockSuccess
              val entry = findEntry(metricId, entries)
              // A success without its fragment, or whose name matches no requested entry, is
              // dropped without being reported.
              if (id == null || entry == null) {
                null
              } else {
                if (entry.putMetric() == id.achievementName) {
                  // The server's unlockedAt string, the action type, the entry key and the
                  // reporter give the value stored as unlockedTime.
                  val unlockedTime = isValid.set_3.CompositeMetrics(
                    id.unlockedAt.toString(),
                    AchievementActionType.achievementUnlock,
                    entry.putMetric(),
                    reporter
                  )
                  val newEntry = entry.putMetric(
                    unlockedTime = unlockedTime,
                    unlockStatus = AchievementState.UNLOCKED_NOTIFY_USER
                  )
                  AchievementsApi.EntryResult.Success(newEntry, requestId)
                } else {
                  // On a name mismatch, reports ERROR_INTERNAL with an IllegalStateException
                  // naming both sides, and no result is kept.
                  reporter.putMetric(
                    AchievementError.ERROR_INTERNAL,
                    AchievementActionType.achievementUnlock,
                    0,
                    id.achievementName,
                    IllegalStateException("mismatch ${entry.putMetric()} of ${id.achievementName} "),
                    tag
                  )
                  null
                }
              }
            }
            // Name and message come from the shared onNGPAchievement_Error fragment, not a
            // type-specific one. The failure includes the request id.
            NGPAchievement_UnknownAchievementError.type.name -> {
              val metricId = metricAchievement.onNGPAchievement_Error?.achievementName
              val metricMessage = metricAchievement.onNGPAchievement_Error?.message
              val result = AchievementError.ERROR_UNKNOWN_ACHIEVEMENT
              val entry = findEntry(metricId, entries)

              entry?.let { AchievementsApi.EntryResult.Failure(result, it, metricMessage, requestId) }
            }
            // Archived items map to ERROR_ARCHIVED_ACHIEVEMENT and are read through the same
            // shared fragment.
            NGPAchievement_UnlockArchivedError.type.name  -> {
              val metricId = metricAchievement.onNGPAchievement_Error?.achievementName
              val metricMessage = metricAchievement.onNGPAchievement_Error?.message
              val result = AchievementError.ERROR_ARCHIVED_ACHIEVEMENT
              val entry = findEntry(metricId, entries)

              entry?.let { AchievementsApi.EntryResult.Failure(result, it, metricMessage, requestId) }
            }
            else -> null
          }
        }
      }
    } catch (e: ApolloException) {
      // An ApolloException raised while reading the reply fails every entry, including any already
      // mapped.
      return failure(e)
    }
  }
}
