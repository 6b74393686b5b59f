/*
 * Maps the raw strings of the NGPPresence_AppType enum, where GAME is the only known value and
 * everything else becomes UNKNOWN__.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

/**
 * The types of applications a player might be currently using.
 */
public enum class NGPPresence_AppType(
  public val rawValue: String,
) {
  GAME("GAME"),
  UNKNOWN__("UNKNOWN__");

  public companion object {
    /**
     * The schema lists only GAME.
     */
    private val appTypeType: EnumType = EnumType("NGPPresence_AppType", listOf("GAME"))

    public fun type(): EnumType = appTypeType

    public fun appType(): EnumType = type()

    /**
     * Only the exact string "GAME" (or "UNKNOWN__") matches a constant; any other string,
     * including "game", falls back to UNKNOWN__.
     */
    public fun fromRawValue(rawValue: String): NGPPresence_AppType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
