package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

/**
 * Possible orientation values.
 */
public enum class PinotOrientation(
  private val rawValue: String,
) {
  LANDSCAPE("LANDSCAPE"),
  PORTRAIT("PORTRAIT"),
  /**
   * Sentinel returned when the raw value is unknown to this version of the schema.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public fun rawValue(): String = rawValue

  public companion object {
    /**
     * Unrecognised strings, including lowercase "portrait", become UNKNOWN__ rather than failing.
     */
    public fun safeValueOf(rawValue: String): PinotOrientation =
        PinotOrientation.entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * The UNKNOWN__ sentinel is excluded here, since it is not a schema value.
     */
    private val enumType: EnumType = EnumType("PinotOrientation", listOf(
      "LANDSCAPE",
      "PORTRAIT"
    ))

    public fun type(): EnumType = enumType
  }
}
