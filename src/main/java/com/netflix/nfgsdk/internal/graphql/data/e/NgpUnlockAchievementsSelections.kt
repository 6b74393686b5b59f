/*
 * Describes, as Apollo compiled selections, the unlock-achievements mutation's response: a list of
 * outcomes, each a success or an error, told apart by __typename. The field lists come before the
 * list that nests them, because object properties initialise in declaration order.
 */
package com.netflix.nfgsdk.internal.graphql.data.e

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.DateTimeType
import com.netflix.nfgsdk.internal.graphql.data.type.NGPAchievement_UnlockOutcome
import com.netflix.nfgsdk.internal.graphql.data.type.StringType

/** The unlock mutation's selections. */
object NgpUnlockAchievementsSelections {
  private val string = StringType.stringType

  /**
   * On success, both the achievement name and unlockedAt are required.
   */
  private val __onNGPAchievement_UnlockSuccess: List<CompiledSelection> = listOf(
    CompiledField.Builder("achievementName", string.notNull()).build(),
    CompiledField.Builder("unlockedAt", DateTimeType.dateTimeType.notNull()).build(),
  )

  /**
   * Error fields; both may be null.
   */
  private val __onNGPAchievement_Error: List<CompiledSelection> = listOf(
    CompiledField.Builder("achievementName", string).build(),
    CompiledField.Builder("message", string).build(),
  )

  /**
   * The error fragment's type condition, NGPAchievement_Error, lists two possible types, so either
   * UnknownAchievementError or UnlockArchivedError yields the nullable achievementName and
   * message. UnlockSuccess yields the required name and unlockedAt.
   */
  private val __ngpUnlockAchievements: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", string.notNull()).build(),
    CompiledFragment.Builder("NGPAchievement_UnlockSuccess", listOf("NGPAchievement_UnlockSuccess"))
      .selections(__onNGPAchievement_UnlockSuccess).build(),
    CompiledFragment.Builder("NGPAchievement_Error", listOf("NGPAchievement_UnknownAchievementError", "NGPAchievement_UnlockArchivedError"))
      .selections(__onNGPAchievement_Error).build(),
  )

  /**
   * The result is a nullable list of non-null outcomes, and the inline input argument takes the
   * whole input variable as its value.
   */
  val selections: List<CompiledSelection> = listOf(
    CompiledField.Builder("ngpUnlockAchievements", NGPAchievement_UnlockOutcome.type.notNull().list())
      .arguments(listOf(CompiledArgument.Builder(CompiledArgumentDefinition.Builder("input").build()).value(CompiledVariable("input")).build()))
      .selections(__ngpUnlockAchievements).build(),
  )
}
