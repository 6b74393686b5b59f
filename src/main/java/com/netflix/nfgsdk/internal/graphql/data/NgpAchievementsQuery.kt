package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.b.NgpAchievementsAdapters
import com.netflix.nfgsdk.internal.graphql.data.e.NgpAchievementsSelections
import com.netflix.nfgsdk.internal.graphql.data.type.FriendshipStatusAsync

/** Query for the profile's achievements: each one's status and what it shows. No variables. */
class NgpAchievementsQuery : Query<NgpAchievementsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
  }

  override fun adapter(): Adapter<Data> = NgpAchievementsAdapters.DataAdapter.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", FriendshipStatusAsync.queryType)
      .selections(NgpAchievementsSelections.selections)
      .build()

  override fun equals(other: Any?): Boolean = other is NgpAchievementsQuery

  override fun hashCode(): Int = OPERATION_NAME.hashCode()

  override fun toString(): String = "NgpAchievementsQuery()"

  companion object {
    const val OPERATION_ID: String = "a1071822-c1a4-4d26-ba08-a3e22ad39fa6"

    val OPERATION_DOCUMENT: String =
        """query NgpAchievements { ngpAchievements { achievement { name progress { status { __typename ... on NGPAchievement_Unlocked { unlockedAt readAt } ... on NGPAchievement_Locked { isHidden } } } details { localized { title lockedDescription unlockedDescription lockedIconUrl unlockedIconUrl createdAt lockedSortOrder } } } } }"""

    const val OPERATION_NAME: String = "NgpAchievements"
  }

  /** The list may be null, which callers treat like an empty one. */
  data class Data(
    val ngpAchievements: List<Item>?,
  ) : Query.Data {
    fun putMetric(): List<Item>? = ngpAchievements
  }

  data class Item(
    val achievement: Achievement,
  ) {
    fun putMetric(): Achievement = achievement
  }

  data class Achievement(
    val name: String,
    val progress: Progress,
    val details: Details?,
  ) {
    fun getMetric(): String = name

    fun putMetric(): Progress = progress

    fun diff(): Details? = details
  }

  data class Progress(
    val status: Status,
  ) {
    fun CompositeMetrics(): Status = status
  }

  /** NGPAchievement_Status: one of the two inline fragments is set, as __typename says. */
  data class Status(
    val __typename: String,
    val onNGPAchievement_Unlocked: OnNGPAchievement_Unlocked?,
    val onNGPAchievement_Locked: OnNGPAchievement_Locked?,
  ) {
    fun CompositeMetrics(): String = __typename

    fun getMetric(): OnNGPAchievement_Unlocked? = onNGPAchievement_Unlocked

    fun putMetric(): OnNGPAchievement_Locked? = onNGPAchievement_Locked
  }

  /** unlockedAt and readAt are DateTime values; readAt is null until the profile has read it. */
  data class OnNGPAchievement_Unlocked(
    val unlockedAt: Any?,
    val readAt: Any?,
  ) {
    fun CompositeMetrics(): Any? = unlockedAt

    fun diff(): Any? = readAt
  }

  data class OnNGPAchievement_Locked(
    val isHidden: Boolean?,
  ) {
    fun getMetric(): Boolean? = isHidden
  }

  data class Details(
    val localized: Localized?,
  ) {
    fun putMetric(): Localized? = localized
  }

  data class Localized(
    val title: String?,
    val lockedDescription: String?,
    val unlockedDescription: String?,
    val lockedIconUrl: String?,
    val unlockedIconUrl: String?,
    val createdAt: Any?,
    val lockedSortOrder: Int?,
  ) {
    fun set(): String? = title

    fun diff(): String? = lockedDescription

    fun putMetric(): String? = unlockedDescription

    fun getMetric(): Any? = lockedIconUrl

    fun CompositeMetrics(): Any? = unlockedIconUrl

    fun equals(): Any? = createdAt

    fun setIsValid(): Int? = lockedSortOrder
  }
}
