package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

/**
 * NGP_GameTrialStatus
 *
 * @param rawValue value used to send to a server.
 */
enum class NGP_GameTrialStatus(
  /**
   * value used to send to a server.
   */
  val rawValue: String
) {
  NONE("NONE"),
  ACTIVE("ACTIVE"),
  ENDED("ENDED"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * UNKNOWN__ is not part of the schema's declared values.
     */
    val type: EnumType = EnumType(
      name = "NGP_GameTrialStatus",
      values = listOf("NONE", "ACTIVE", "ENDED")
    )

    /**
     * Unmatched raw values fall back to UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String): NGP_GameTrialStatus = entries.firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
