/*
 * Maps the schema's ProfileIconSize enum to Kotlin: twenty-five square sizes whose raw value
 * equals the constant's name, plus UNKNOWN__ as a fallback. safeValueOf() turns a server string
 * into a constant, and enumType carries the schema-side list of the same values.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

/**
 * Possible sizes of profile icons.
 */
public enum class ProfileIconSize(
  private val rawValue: String,
) {
  SQUARE_32("SQUARE_32"),
  SQUARE_34("SQUARE_34"),
  SQUARE_50("SQUARE_50"),
  SQUARE_52("SQUARE_52"),
  SQUARE_56("SQUARE_56"),
  SQUARE_64("SQUARE_64"),
  SQUARE_66("SQUARE_66"),
  SQUARE_80("SQUARE_80"),
  SQUARE_96("SQUARE_96"),
  SQUARE_100("SQUARE_100"),
  SQUARE_104("SQUARE_104"),
  SQUARE_112("SQUARE_112"),
  SQUARE_116("SQUARE_116"),
  SQUARE_120("SQUARE_120"),
  SQUARE_128("SQUARE_128"),
  SQUARE_160("SQUARE_160"),
  SQUARE_190("SQUARE_190"),
  SQUARE_192("SQUARE_192"),
  SQUARE_200("SQUARE_200"),
  SQUARE_240("SQUARE_240"),
  SQUARE_310("SQUARE_310"),
  SQUARE_320("SQUARE_320"),
  SQUARE_480("SQUARE_480"),
  SQUARE_550("SQUARE_550"),
  SQUARE_600("SQUARE_600"),
  /**
   * Sentinel returned when the raw value is unknown to this version of the schema.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public fun rawValue(): String = rawValue

  public companion object {
    /**
     * Scans entries in order for an exact, case-sensitive match on rawValue, so "SQUARE_64" gives
     * SQUARE_64 while "square_64" or "SQUARE_65" gives UNKNOWN__. Unlike valueOf, it never throws.
     */
    public fun safeValueOf(rawValue: String): ProfileIconSize = ProfileIconSize.entries.firstOrNull { it.rawValue == rawValue}
      ?: UNKNOWN__

    /**
     * Lists the twenty-five schema values but not UNKNOWN__, so a new size must be added both to
     * the constants and to this list.
     */
    private val enumType: EnumType = EnumType("ProfileIconSize", listOf(
      "SQUARE_32",
      "SQUARE_34",
      "SQUARE_50",
      "SQUARE_52",
      "SQUARE_56",
      "SQUARE_64",
      "SQUARE_66",
      "SQUARE_80",
      "SQUARE_96",
      "SQUARE_100",
      "SQUARE_104",
      "SQUARE_112",
      "SQUARE_116",
      "SQUARE_120",
      "SQUARE_128",
      "SQUARE_160",
      "SQUARE_190",
      "SQUARE_192",
      "SQUARE_200",
      "SQUARE_240",
      "SQUARE_310",
      "SQUARE_320",
      "SQUARE_480",
      "SQUARE_550",
      "SQUARE_600"
    ))
  }
}
