/*
 * Maps the raw strings of the GameDetailsPageType GraphQL enum to Kotlin constants. UNKNOWN__ is
 * left out of the schema's value list and catches any string the other three constants do not
 * match.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

@Suppress("NAME_SHADOWING")
enum class GameDetailsPageType(
    val rawValue: kotlin.String
) {
  GameDetailsPage("GameDetailsPage"),
  ShowDetailsPage("ShowDetailsPage"),
  MovieDetailsPage("MovieDetailsPage"),
  UNKNOWN__("UNKNOWN__"),

  ;

  companion object {
    val type: EnumType = EnumType("GameDetailsPageType", listOf("GameDetailsPage",
        "ShowDetailsPage", "MovieDetailsPage"))

    fun typeOf(): EnumType = type

    /**
     * Matches exactly and case-sensitively over entries, so "gamedetailspage" yields UNKNOWN__.
     */
    fun fromRawValue(rawValue: kotlin.String): GameDetailsPageType = GameDetailsPageType.entries
        .find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
