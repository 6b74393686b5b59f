/*
 * Maps the raw strings of the NGPPostLoginNavigation enum to NONE, PROFILE_GATE or DISCOVERY_HOME,
 * with UNKNOWN__ for anything else. Its schema EnumType is reachable through type() and
 * postLoginNavigation().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

public enum class NGPPostLoginNavigation(
  public val rawValue: String,
) {
  NONE("NONE"),
  PROFILE_GATE("PROFILE_GATE"),
  DISCOVERY_HOME("DISCOVERY_HOME"),
  UNKNOWN__("UNKNOWN__");

  public companion object {
    /**
     * Names the three server values; UNKNOWN__ is client-only and left out.
     */
    private val postLoginNavigationType: EnumType = EnumType("NGPPostLoginNavigation", listOf("NONE", "PROFILE_GATE", "DISCOVERY_HOME"))

    public fun type(): EnumType = postLoginNavigationType

    public fun postLoginNavigation(): EnumType = type()

    /**
     * Exact match over entries; for example, "PROFILE_GATE" maps to PROFILE_GATE, and any unlisted
     * string maps to UNKNOWN__.
     */
    public fun fromRawValue(rawValue: String): NGPPostLoginNavigation = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
