/*
 * Builds the batch mutation that marks achievements as read and parses the outcome for each item.
 * The input list goes out as the single $input variable. The reply is a nullable list whose
 * entries name their outcome type in __typename and carry the matching fragment object. Success
 * entries hold the achievement name and a read time. The two error kinds, unknown and archived
 * achievement, hold an optional name and message.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.b.NgpMarkAchievementsAsReadAdapters
import com.netflix.nfgsdk.internal.graphql.data.b.NgpMarkAchievementsAsReadSerializer
import com.netflix.nfgsdk.internal.graphql.data.e.NgpMarkAchievementsAsReadSelections
import com.netflix.nfgsdk.internal.graphql.data.type.ArgumentDefinitions
import com.netflix.nfgsdk.internal.graphql.data.type.NGPAchievement_MarkAsReadInput

/** Mutation that sends read receipts; each input item gets one outcome item back. */
data class NgpMarkAchievementsAsReadMutation(
  val input: List<NGPAchievement_MarkAsReadInput>,
) : Mutation<NgpMarkAchievementsAsReadMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // Writes the whole list as $input, declared [NGPAchievement_MarkAsReadInput!]!, so neither the
    // list nor its items may be null. An empty list is still a valid value.
    NgpMarkAchievementsAsReadSerializer.serialize(writer, this, customScalarAdapters)
  }

  override fun adapter(): Adapter<Data> = NgpMarkAchievementsAsReadAdapters.DataAdapter.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", ArgumentDefinitions.mutationType())
      .selections(NgpMarkAchievementsAsReadSelections.selections)
      .build()

  companion object {
    const val OPERATION_ID: String = "66e79575-2e24-4231-8ef2-6dea816ba8b7"

    // The three inline fragments map onto the three onX fields of NgpMarkAchievementsAsRead.
    // Adding an outcome type here needs a new field there, plus matching changes in the adapter
    // and the selections.
    val OPERATION_DOCUMENT: String =
        """mutation NgpMarkAchievementsAsRead(${'$'}input: [NGPAchievement_MarkAsReadInput!]!) { ngpMarkAchievementsAsRead(input: ${'$'}input) { __typename ... on NGPAchievement_MarkAsReadSuccess { achievementName readAt } ... on NGPAchievement_UnknownAchievementError { achievementName message } ... on NGPAchievement_ArchivedAchievementError { achievementName message } } }"""

    const val OPERATION_NAME: String = "NgpMarkAchievementsAsRead"
  }

  /**
   * The list may be null even though its entries may not, so callers must handle a null list apart
   * from an empty one.
   */
  data class Data(
    val ngpMarkAchievementsAsRead: List<NgpMarkAchievementsAsRead>?,
  ) : Mutation.Data

  /** NGPAchievement_MarkAsReadOutcome: one of the three inline fragments is set, as __typename says. */
  data class NgpMarkAchievementsAsRead(
    val __typename: String,
    val onNGPAchievement_MarkAsReadSuccess: OnNGPAchievement_MarkAsReadSuccess?,
    val onNGPAchievement_UnknownAchievementError: OnNGPAchievement_UnknownAchievementError?,
    val onNGPAchievement_ArchivedAchievementError: OnNGPAchievement_ArchivedAchievementError?,
  )

  /** readAt is a DateTime value. */
  data class OnNGPAchievement_MarkAsReadSuccess(
    val achievementName: String,
    val readAt: Any,
  )

  /**
   * Set only when __typename is NGPAchievement_UnknownAchievementError. Unlike the success case,
   * achievementName may be null here.
   */
  data class OnNGPAchievement_UnknownAchievementError(
    val achievementName: String?,
    val message: String?,
  )

  /**
   * Set only when __typename is NGPAchievement_ArchivedAchievementError. It has the same fields as
   * the unknown-achievement error, so code that tells the two apart must use __typename or which
   * field is set.
   */
  data class OnNGPAchievement_ArchivedAchievementError(
    val achievementName: String?,
    val message: String?,
  )
}
