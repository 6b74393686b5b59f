/*
 * Enum of game release statuses as sent by the server: the EnumType lists the six schema names,
 * and UNKNOWN__ exists only as the fallback result.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

enum class NGP_GameReleaseStatus(val `value`: String) {
  PRE_RELEASE("PRE_RELEASE"),
  PRE_RELEASE_TESTING("PRE_RELEASE_TESTING"),
  RELEASED("RELEASED"),
  NEARING_SUNSET("NEARING_SUNSET"),
  SUNSET("SUNSET"),
  UNAVAILABLE("UNAVAILABLE"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("NGP_GameReleaseStatus", listOf("PRE_RELEASE", "PRE_RELEASE_TESTING", "RELEASED",
        "NEARING_SUNSET", "SUNSET", "UNAVAILABLE"))

    /**
     * The match is exact, so "released" in lower case returns UNKNOWN__.
     */
    fun safeValueOf(`value`: String): NGP_GameReleaseStatus = entries.find { it.value == value } ?: UNKNOWN__
  }
}
