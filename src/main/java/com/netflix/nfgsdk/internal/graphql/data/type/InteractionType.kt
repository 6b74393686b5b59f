package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

enum class InteractionType(val rawValue: String) {
  /**
   * Unknown interaction type
   */
  UNKNOWN_INTERACTION_TYPE("UNKNOWN_INTERACTION_TYPE"),
  /**
   * Handle interaction type
   */
  HANDLE("HANDLE"),
  /**
   * Chat message interaction type
   */
  CHAT_MESSAGE("CHAT_MESSAGE"),
  /**
   * Community guidelines interaction type
   */
  COMMUNITY_GUIDELINES("COMMUNITY_GUIDELINES"),
  /**
   * Inappropriate content interaction type
   */
  INAPPROPRIATE_CONTENT("INAPPROPRIATE_CONTENT"),
  /**
   * Fallback for raw values that match no other constant
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Lists only the server-defined values; UNKNOWN__ stays out because it exists only as a
     * client-side fallback.
     */
    private val type: EnumType = EnumType(
      name = "InteractionType",
      values = listOf(
        "UNKNOWN_INTERACTION_TYPE",
        "HANDLE",
        "CHAT_MESSAGE",
        "COMMUNITY_GUIDELINES",
        "INAPPROPRIATE_CONTENT"
      )
    )

    /**
     * Matching is exact and case-sensitive; any unlisted raw value returns UNKNOWN__ instead of
     * throwing.
     */
    fun fromRawValue(rawValue: String): InteractionType =
        InteractionType.entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
