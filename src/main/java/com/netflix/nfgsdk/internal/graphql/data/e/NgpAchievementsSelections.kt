/*
 * Describes, as Apollo compiled selections, the response shape of the achievements query. The
 * query returns a list of items, each holding an achievement with its name, a progress status and
 * optional localized details. The private lists are built bottom-up, and each one is nested under
 * a field of the next. Only selections is public. An object's properties initialise in declaration
 * order, so each inner list has to stay above the list that nests it.
 */
package com.netflix.nfgsdk.internal.graphql.data.e

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.BooleanType
import com.netflix.nfgsdk.internal.graphql.data.type.DateTimeType
import com.netflix.nfgsdk.internal.graphql.data.type.IntType
import com.netflix.nfgsdk.internal.graphql.data.type.NGPAchievementListItem
import com.netflix.nfgsdk.internal.graphql.data.type.NGPAchievementStatus
import com.netflix.nfgsdk.internal.graphql.data.type.NGPAchievement_Details
import com.netflix.nfgsdk.internal.graphql.data.type.NGPAchievement_Progress
import com.netflix.nfgsdk.internal.graphql.data.type.NgpAchievementType
import com.netflix.nfgsdk.internal.graphql.data.type.StringType

/** The achievements query's selections. */
object NgpAchievementsSelections {
  /**
   * Shared nullable String scalar type; fields that must be present wrap it with notNull().
   */
  private val string = StringType.stringType

  /**
   * Fields read only when status resolves to NGPAchievement_Unlocked: unlockedAt must be non-null,
   * while readAt may be null.
   */
  private val __onNGPAchievement_Unlocked: List<CompiledSelection> = listOf(
    CompiledField.Builder("unlockedAt", DateTimeType.dateTimeType.notNull()).build(),
    CompiledField.Builder("readAt", DateTimeType.dateTimeType).build(),
  )

  /**
   * Field read only when status resolves to NGPAchievement_Locked; isHidden may be null.
   */
  private val __onNGPAchievement_Locked: List<CompiledSelection> = listOf(
    CompiledField.Builder("isHidden", BooleanType.booleanType).build(),
  )

  /**
   * status is polymorphic, and the required __typename picks which fragment applies. Each fragment
   * lists exactly one possible type, so an Unlocked status yields unlockedAt and readAt, and a
   * Locked one yields isHidden. A typename matching neither yields only __typename.
   */
  private val __status: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", string.notNull()).build(),
    CompiledFragment.Builder("NGPAchievement_Unlocked", listOf("NGPAchievement_Unlocked"))
      .selections(__onNGPAchievement_Unlocked).build(),
    CompiledFragment.Builder("NGPAchievement_Locked", listOf("NGPAchievement_Locked"))
      .selections(__onNGPAchievement_Locked).build(),
  )

  /**
   * progress carries nothing but the required status object.
   */
  private val __progress: List<CompiledSelection> = listOf(
    CompiledField.Builder("status", NGPAchievementStatus.type.notNull()).selections(__status).build(),
  )

  /**
   * Every localized field is nullable, lockedSortOrder included.
   */
  private val __localized: List<CompiledSelection> = listOf(
    CompiledField.Builder("title", string).build(),
    CompiledField.Builder("lockedDescription", string).build(),
    CompiledField.Builder("unlockedDescription", string).build(),
    CompiledField.Builder("lockedIconUrl", string).build(),
    CompiledField.Builder("unlockedIconUrl", string).build(),
    CompiledField.Builder("createdAt", DateTimeType.dateTimeType).build(),
    CompiledField.Builder("lockedSortOrder", IntType.type()).build(),
  )

  private val __details: List<CompiledSelection> = listOf(
    CompiledField.Builder("localized", NGPAchievement_Details.localizedType).selections(__localized).build(),
  )

  /**
   * name and progress are required; details, and with it the localized block, may be absent.
   */
  private val __achievement: List<CompiledSelection> = listOf(
    CompiledField.Builder("name", string.notNull()).build(),
    CompiledField.Builder("progress", NGPAchievement_Progress.type.notNull()).selections(__progress).build(),
    CompiledField.Builder("details", NGPAchievement_Details.type).selections(__details).build(),
  )

  private val __ngpAchievements: List<CompiledSelection> = listOf(
    CompiledField.Builder("achievement", NgpAchievementType.getSelfType().notNull()).selections(__achievement).build(),
  )

  /**
   * ngpAchievements is a nullable list of non-null items, so the whole list may be null but no
   * element may be.
   */
  val selections: List<CompiledSelection> = listOf(
    CompiledField.Builder("ngpAchievements", NGPAchievementListItem.type.notNull().list())
      .selections(__ngpAchievements).build(),
  )
}
