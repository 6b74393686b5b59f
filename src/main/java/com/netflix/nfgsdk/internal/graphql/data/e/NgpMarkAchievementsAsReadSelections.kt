/*
 * Describes, as Apollo compiled selections, the mark-achievements-as-read mutation's response: a
 * list of outcomes, each either a success or one of two error types, told apart by __typename. The
 * per-type field lists sit above the list that nests them, because object properties initialise in
 * declaration order.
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
import com.netflix.nfgsdk.internal.graphql.data.type.AchievementOutcomeTypes
import com.netflix.nfgsdk.internal.graphql.data.type.DateTimeType
import com.netflix.nfgsdk.internal.graphql.data.type.StringType

/** The mark-as-read mutation's selections. */
object NgpMarkAchievementsAsReadSelections {
  private val string = StringType.stringType

  /**
   * On success, both achievementName and readAt are required.
   */
  private val __onNGPAchievement_MarkAsReadSuccess: List<CompiledSelection> = listOf(
    CompiledField.Builder("achievementName", string.notNull()).build(),
    CompiledField.Builder("readAt", DateTimeType.dateTimeType.notNull()).build(),
  )

  /**
   * Shared by both error fragments; both fields may be null.
   */
  private val __onError: List<CompiledSelection> = listOf(
    CompiledField.Builder("achievementName", string).build(),
    CompiledField.Builder("message", string).build(),
  )

  /**
   * Each fragment names a single possible type. A success yields achievementName and readAt,
   * either error type yields the nullable name and message, and any other typename yields only
   * __typename.
   */
  private val __ngpMarkAchievementsAsRead: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", string.notNull()).build(),
    CompiledFragment.Builder("NGPAchievement_MarkAsReadSuccess", listOf("NGPAchievement_MarkAsReadSuccess"))
      .selections(__onNGPAchievement_MarkAsReadSuccess).build(),
    CompiledFragment.Builder("NGPAchievement_UnknownAchievementError", listOf("NGPAchievement_UnknownAchievementError"))
      .selections(__onError).build(),
    CompiledFragment.Builder("NGPAchievement_ArchivedAchievementError", listOf("NGPAchievement_ArchivedAchievementError"))
      .selections(__onError).build(),
  )

  /**
   * The list is nullable but its items are not; the argument is defined inline as input and takes
   * the whole input variable as its value.
   */
  val selections: List<CompiledSelection> = listOf(
    CompiledField.Builder("ngpMarkAchievementsAsRead", AchievementOutcomeTypes.markAsReadOutcomeType().notNull().list())
      .arguments(listOf(CompiledArgument.Builder(CompiledArgumentDefinition.Builder("input").build()).value(CompiledVariable("input")).build()))
      .selections(__ngpMarkAchievementsAsRead).build(),
  )
}
