/*
 * Maps the raw strings of the privacy-setting scope enum to YOU and FRIENDS, with UNKNOWN__ for
 * anything else. The schema EnumType is reachable through type() or settingScope().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

/**
 * Indicates the scope at which a specific player privacy setting may be configured.
 */
public enum class NGPPlayerPrivacy_SettingScope(
  public val rawValue: String,
) {
  YOU("YOU"),
  FRIENDS("FRIENDS"),
  UNKNOWN__("UNKNOWN__");

  public companion object {
    /**
     * Names only the two server values; UNKNOWN__ is not part of the schema.
     */
    private val settingScopeType: EnumType =
        EnumType("NGPPlayerPrivacy_SettingScope", listOf("YOU", "FRIENDS"))

    public fun type(): EnumType = settingScopeType

    public fun settingScope(): EnumType = type()

    /**
     * Exact match over entries; for example, "FRIENDS" gives FRIENDS, and "friends" or any
     * unlisted value gives UNKNOWN__.
     */
    public fun fromRawValue(rawValue: String): NGPPlayerPrivacy_SettingScope = entries.find { it.rawValue == rawValue } ?:
        UNKNOWN__
  }
}
