/*
 * An Apollo query, with no variables, for the current profile's achievements. adapter() parses the
 * reply into Data, whose nullable list holds Item entries. Each Item wraps one Achievement, which
 * holds a name, a progress status and optional localized details. The status uses two inline
 * fragments, so only the part that matches __typename carries fields. The class has no state, so
 * equals, hashCode and toString treat every instance as the same query.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.b.NgpAchievementsAdapters
import com.netflix.nfgsdk.internal.graphql.data.e.NgpAchievementsSelections
import com.netflix.nfgsdk.internal.graphql.data.type.QueryArgumentDefinitions

/** Query for the profile's achievements: each one's status and what it shows. No variables. */
class NgpAchievementsQuery : Query<NgpAchievementsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
  }

  override fun adapter(): Adapter<Data> = NgpAchievementsAdapters.DataAdapter.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", QueryArgumentDefinitions.queryType)
      .selections(NgpAchievementsSelections.selections)
      .build()

  override fun equals(other: Any?): Boolean = other is NgpAchievementsQuery

  override fun hashCode(): Int = OPERATION_NAME.hashCode()

  /**
   * Fixed text, because there are no fields to show.
   */
  override fun toString(): String = "NgpAchievementsQuery()"

  companion object {
    const val OPERATION_ID: String = "a1071822-c1a4-4d26-ba08-a3e22ad39fa6"

    /**
     * Unlocked achievements give unlockedAt and readAt, and locked ones give isHidden. The
     * localized details give the title, the locked and unlocked descriptions and icon URLs,
     * createdAt and lockedSortOrder.
     */
    val OPERATION_DOCUMENT: String =
        """query NgpAchievements { ngpAchievements { achievement { name progress { status { __typename ... on NGPAchievement_Unlocked { unlockedAt readAt } ... on NGPAchievement_Locked { isHidden } } } details { localized { title lockedDescription unlockedDescription lockedIconUrl unlockedIconUrl createdAt lockedSortOrder } } } } }"""

    const val OPERATION_NAME: String = "NgpAchievements"
  }

  /** The list may be null, which callers treat like an empty one. */
  data class Data(
    val ngpAchievements: List<Item>?,
  ) : Query.Data

  /**
   * Follows the document's ngpAchievements { achievement { ... } } nesting, one achievement per
   * list entry.
   */
  data class Item(
    val achievement: Achievement,
  )

  /**
   * name and progress are non-null, but details may be null.
   */
  data class Achievement(
    val name: String,
    val progress: Progress,
    val details: Details?,
  )

  /**
   * A wrapper, matching progress { status { ... } } in the document.
   */
  data class Progress(
    val status: Status,
  )

  /** NGPAchievement_Status: one of the two inline fragments is set, as __typename says. */
  data class Status(
    val __typename: String,
    val onNGPAchievement_Unlocked: OnNGPAchievement_Unlocked?,
    val onNGPAchievement_Locked: OnNGPAchievement_Locked?,
  )

  /** unlockedAt and readAt are DateTime values; readAt is null until the profile has read it. */
  data class OnNGPAchievement_Unlocked(
    val unlockedAt: Any?,
    val readAt: Any?,
  )

  /**
   * isHidden is nullable, even on a locked achievement.
   */
  data class OnNGPAchievement_Locked(
    val isHidden: Boolean?,
  )

  /**
   * localized may be null, so a caller needs a fallback for each text and icon.
   */
  data class Details(
    val localized: Localized?,
  )

  /**
   * createdAt is typed Any?, like the unlock times, and every field is optional.
   */
  data class Localized(
    val title: String?,
    val lockedDescription: String?,
    val unlockedDescription: String?,
    val lockedIconUrl: String?,
    val unlockedIconUrl: String?,
    val createdAt: Any?,
    val lockedSortOrder: Int?,
  )
}
