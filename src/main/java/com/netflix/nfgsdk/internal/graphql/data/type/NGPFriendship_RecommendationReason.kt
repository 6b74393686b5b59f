/*
 * Enum of friend recommendation reasons, where safeValueOf turns a response string into a constant
 * and returns UNKNOWN__ for any other string, matched case-sensitively.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

enum class NGPFriendship_RecommendationReason(val `value`: String) {
  SAME_ACCOUNT("SAME_ACCOUNT"),
  GAME_INTERACTION("GAME_INTERACTION"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("NGPFriendship_RecommendationReason", listOf("SAME_ACCOUNT", "GAME_INTERACTION"))

    fun safeValueOf(`value`: String): NGPFriendship_RecommendationReason = entries.find { it.value == value } ?: UNKNOWN__
  }
}
