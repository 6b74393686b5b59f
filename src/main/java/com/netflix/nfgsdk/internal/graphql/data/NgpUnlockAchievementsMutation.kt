/*
 * Describes the achievement-unlock mutation to the Apollo runtime. The list of
 * NGPAchievement_UnlockInput items goes out as the single input variable through
 * NgpUnlockAchievementsSerializer. NgpUnlockAchievementsAdapters.DataAdapter, wrapped in obj(),
 * parses the reply against the mutation root type and NgpUnlockAchievementsSelections. Each
 * outcome item carries __typename plus one nullable field for each inline fragment in the
 * document.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.b.NgpUnlockAchievementsAdapters
import com.netflix.nfgsdk.internal.graphql.data.b.NgpUnlockAchievementsSerializer
import com.netflix.nfgsdk.internal.graphql.data.e.NgpUnlockAchievementsSelections
import com.netflix.nfgsdk.internal.graphql.data.type.ArgumentDefinitions
import com.netflix.nfgsdk.internal.graphql.data.type.NGPAchievement_UnlockInput

/** Mutation that unlocks achievements; each input item gets one outcome item back. */
data class NgpUnlockAchievementsMutation(
  val input: List<NGPAchievement_UnlockInput>,
) : Mutation<NgpUnlockAchievementsMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    NgpUnlockAchievementsSerializer.serialize(writer, this, customScalarAdapters)
  }

  override fun adapter(): Adapter<Data> = NgpUnlockAchievementsAdapters.DataAdapter.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", ArgumentDefinitions.mutationType())
      .selections(NgpUnlockAchievementsSelections.selections)
      .build()

  companion object {
    const val OPERATION_ID: String = "c9ba1af1-cf36-4fc1-adeb-59cad1fc5144"

    // The variable type [NGPAchievement_UnlockInput!]! allows neither a null list nor null items,
    // though an empty list is still a valid value. Both fragments select achievementName, so the
    // set fragment is what names the achievement an outcome belongs to.
    val OPERATION_DOCUMENT: String =
        """mutation NgpUnlockAchievements(${'$'}input: [NGPAchievement_UnlockInput!]!) { ngpUnlockAchievements(input: ${'$'}input) { __typename ... on NGPAchievement_UnlockSuccess { achievementName unlockedAt } ... on NGPAchievement_Error { achievementName message } } }"""

    const val OPERATION_NAME: String = "NgpUnlockAchievements"
  }

  /**
   * The list is nullable, so a null list in the response stays null rather than becoming an empty
   * list.
   */
  data class Data(
    val ngpUnlockAchievements: List<NgpUnlockAchievement>?,
  ) : Mutation.Data

  /** NGPAchievement_UnlockOutcome: the success, or an error of an unknown or archived achievement. */
  data class NgpUnlockAchievement(
    val __typename: String,
    val onNGPAchievement_UnlockSuccess: OnNGPAchievement_UnlockSuccess?,
    val onNGPAchievement_Error: OnNGPAchievement_Error?,
  )

  /** unlockedAt is a DateTime value. */
  data class OnNGPAchievement_UnlockSuccess(
    val achievementName: String,
    val unlockedAt: Any,
  )

  /**
   * Unlike the success fragment, both fields here are nullable, so an error outcome may name no
   * achievement at all.
   */
  data class OnNGPAchievement_Error(
    val achievementName: String?,
    val message: String?,
  )
}
