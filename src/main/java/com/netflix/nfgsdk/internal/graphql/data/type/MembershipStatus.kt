package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

/**
 * MembershipStatus
 *
 * @param rawValue value used to send to a server.
 */
enum class MembershipStatus(
  /**
   * value used to send to a server.
   */
  val rawValue: String
) {
  CURRENT_MEMBER("CURRENT_MEMBER"),
  FORMER_MEMBER("FORMER_MEMBER"),
  NEVER_MEMBER("NEVER_MEMBER"),
  NON_REGISTERED_MEMBER("NON_REGISTERED_MEMBER"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * UNKNOWN__ is left out of the schema's declared values.
     */
    val type: EnumType = EnumType(
      name = "MembershipStatus",
      values = listOf("CURRENT_MEMBER", "FORMER_MEMBER", "NEVER_MEMBER", "NON_REGISTERED_MEMBER")
    )

    /**
     * Any raw value without a matching entry returns UNKNOWN__ rather than throwing, unlike
     * valueOf.
     */
    fun safeValueOf(rawValue: String): MembershipStatus = entries.firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
