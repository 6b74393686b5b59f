/*
 * Sends one GraphQL mutation that marks a batch of achievement entries as read for a profile and
 * turns the reply into results for the entries it answers. process() checks the profile, builds
 * one input per entry, calls client.mutate, then reads each returned item by its __typename and
 * pairs it with its entry through findEntry. Success items give an entry copy with a read time and
 * state UNLOCKED_NOTIFIED, and unknown or archived items give per-entry failures. A missing
 * profile, an ApolloException or an empty reply goes through errorResults, so every entry gets the
 * same failure.
 */
package com.netflix.games.progression.achievements.b

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.cl.model.game.AchievementActionType
import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.games.progression.achievements.db.AchievementState
import com.netflix.games.progression.achievements.isValid
import com.netflix.games.progression.achievements.AchievementError
import com.netflix.nfgsdk.internal.graphql.data.NgpMarkAchievementsAsReadMutation
import com.netflix.nfgsdk.internal.graphql.data.type.NGPAchievement_ArchivedAchievementError
import com.netflix.nfgsdk.internal.graphql.data.type.NGPAchievement_MarkAsReadInput
import com.netflix.nfgsdk.internal.graphql.data.type.NGPAchievement_MarkAsReadSuccess
import com.netflix.nfgsdk.internal.graphql.data.type.NGPAchievement_UnknownAchievementError

internal class MarkAsReadRequest(
  private val profileId: String?,
  private val entries: List<AchievementEntry>,
  private val client: com.netflix.nfgsdk.internal.graphql.b.GraphQLRepository,
  private val reporter: com.netflix.games.progression.achievements.a.AchievementsReporter,
  private val tag: String,
) {
  /**
   * Returns the first entry whose putMetric() equals metricId, or null if none does. With
   * duplicate entries only the first is ever matched, and a null result makes the caller drop that
   * response item.
   */
  private fun findEntry(metricId: String?, list: List<AchievementEntry>): AchievementEntry? {
    return list.find { it.putMetric() == metricId }
  }

  // Builds the same error result for every entry of the request; the message is not passed on.
  private fun errorResults(
    error: AchievementError,
    list: List<AchievementEntry>,
    message: String?,
    requestId: String?,
  ): List<AchievementsApi.EntryResult> {
    return list.map {
      AchievementsApi.EntryResult.Failure(error, it, null, requestId)
    }
  }

  /**
   * Maps an ApolloNetworkException to ERROR_NETWORK and any other ApolloException to
   * ERROR_INTERNAL. It reports that error once, with the whole entry list as text, then fails
   * every entry with no message and no request id.
   */
  private fun failure(e: ApolloException): List<AchievementsApi.EntryResult> {
    var error: AchievementError = AchievementError.ERROR_INTERNAL
    if (e is ApolloNetworkException) {
      error = AchievementError.ERROR_NETWORK
    }
    reporter.putMetric(error, AchievementActionType.achievementReadReceipt, 0, entries.toString(), e, tag)
    return errorResults(error, entries, null, null)
  }

  suspend fun process(): List<AchievementsApi.EntryResult> {
    // Without a selected profile nothing is sent, and each entry fails with
    // ERROR_USER_PROFILE_NOT_SELECTED.
    if (profileId == null) {
      return errorResults(AchievementError.ERROR_USER_PROFILE_NOT_SELECTED, entries, null, null)
    }
    // Builds one input per entry, in entries order, keyed by putMetric(), which is the same key
    // findEntry matches replies on.
    val list = entries.map {
      NGPAchievement_MarkAsReadInput(it.putMetric(), isValid.set_3.getMetric())
    }
    val request = NgpMarkAchievementsAsReadMutation(list)
    // A transport failure returns early, so response is always set past this block.
    val response = try {
      client.mutate(request, com.netflix.mediaclient.b.c.e.a.RequestPriority.NORMAL, profileId, tag = tag)
    } catch (e: ApolloException) {
      return failure(e)
    }
    try {
      // Null data, a null list and an empty list all fail every entry with ERROR_UNAVAILABLE,
      // keeping the request id that was read.
      val achievement = response.data?.ngpMarkAchievementsAsRead
      val requestId = com.netflix.nfgsdk.internal.graphql.impl.ResponseExtensions.requestId(response)
      return if (achievement == null || achievement.isEmpty()) {
        errorResults(AchievementError.ERROR_UNAVAILABLE, entries, null, requestId)
      } else {
        // mapNotNull keeps only items that resolve to a result, so the output can be shorter than
        // entries. For entries A, B and C with a reply of Success(A) and
        // UnknownAchievementError(B), the result is [Success(A'), Failure(B)], and C gets no
        // result at all.
        achievement.mapNotNull { metricAchievement ->
          when (metricAchievement.__typename) {
            NGPAchievement_MarkAsReadSuccess.type.name -> {
              val metricId = metricAchievement.onNGPAchievement_MarkAsReadSuccess?.achievementName
              val id = metricAchievement.onNGPAchievement_MarkAsReadSuccess
              val entry = findEntry(metricId, entries)
              // A success with no fragment, or one naming no requested entry, is dropped without
              // being reported.
              if (id == null || entry == null) {
                null
              } else {
                if (entry.putMetric() == id.achievementName) {
                  // Passes the server's readAt as a string, together with the action type, entry
                  // key and reporter, and uses the returned value as the entry's notifiedTime.
                  val notifiedTime = isValid.set_3.CompositeMetrics(
                    id.readAt.toString(),
                    AchievementActionType.achievementReadReceipt,
                    entry.putMetric(),
                    reporter
                  )
                  val newEntry = entry.putMetric(
                    notifiedTime = notifiedTime,
                    unlockStatus = AchievementState.UNLOCKED_NOTIFIED
                  )
                  AchievementsApi.EntryResult.Success(newEntry, requestId)
                } else {
                  // On a name mismatch, reports ERROR_INTERNAL with an IllegalStateException that
                  // carries both names, and the item gives no result.
                  reporter.putMetric(
                    AchievementError.ERROR_INTERNAL,
                    AchievementActionType.achievementReadReceipt,
                    0,
                    id.achievementName,
                    IllegalStateException("mismatch ${entry.putMetric()} of ${id.achievementName} "),
                    tag
                  )
                  null
                }
              }
            }
            // Unknown-achievement items become ERROR_UNKNOWN_ACHIEVEMENT failures that carry the
            // server message but no request id.
            NGPAchievement_UnknownAchievementError.type.name -> {
              val metricId = metricAchievement.onNGPAchievement_UnknownAchievementError?.achievementName
              val metricMessage = metricAchievement.onNGPAchievement_UnknownAchievementError?.message
              val result = AchievementError.ERROR_UNKNOWN_ACHIEVEMENT
              val entry = findEntry(metricId, entries)

              entry?.let { AchievementsApi.EntryResult.Failure(result, it, metricMessage) }
            }
            // Archived items become ERROR_ARCHIVED_ACHIEVEMENT failures in the same way, also
            // without the request id.
            NGPAchievement_ArchivedAchievementError.type.name -> {
              val metricId = metricAchievement.onNGPAchievement_ArchivedAchievementError?.achievementName
              val metricMessage = metricAchievement.onNGPAchievement_ArchivedAchievementError?.message
              val result = AchievementError.ERROR_ARCHIVED_ACHIEVEMENT
              val entry = findEntry(metricId, entries)

              entry?.let { AchievementsApi.EntryResult.Failure(result, it, metricMessage) }
            }
            else -> null
          }
        }
      }
    } catch (e: ApolloException) {
      // An ApolloException thrown while reading the reply is treated like a transport failure, so
      // every entry fails, even ones already mapped.
      return failure(e)
    }
  }
}
