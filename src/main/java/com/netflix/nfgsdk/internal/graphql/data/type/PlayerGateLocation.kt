/*
 * Maps the NGPPlayerGateLocation enum between GraphQL raw strings and Kotlin constants, with
 * UNKNOWN__ catching any value not listed here.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

enum class PlayerGateLocation(
  val rawValue: String
) {
  PRIVACY_POLICY("PRIVACY_POLICY"),

  SDK_HELP_PAGE("SDK_HELP_PAGE"),

  LEARN_MORE_PAGE("LEARN_MORE_PAGE"),

  IN_GAME_MENU("IN_GAME_MENU"),

  SIGN_UP("SIGN_UP"),

  SIGN_IN("SIGN_IN"),

  RESET_PASSWORD("RESET_PASSWORD"),

  APP_OPEN("APP_OPEN"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists the eight schema values; UNKNOWN__ is not among them.
     */
    private val type: EnumType = EnumType("NGPPlayerGateLocation", listOf("PRIVACY_POLICY", "SDK_HELP_PAGE", "LEARN_MORE_PAGE", "IN_GAME_MENU", "SIGN_UP", "SIGN_IN", "RESET_PASSWORD", "APP_OPEN"))

    fun type(): EnumType = type

    /**
     * Performs a linear search over entries, so an unmatched string such as HOME yields UNKNOWN__,
     * and passing UNKNOWN__ itself also returns UNKNOWN__.
     */
    fun fromRawValue(rawValue: String): PlayerGateLocation = entries.find { it.rawValue == rawValue} ?: UNKNOWN__
  }
}
