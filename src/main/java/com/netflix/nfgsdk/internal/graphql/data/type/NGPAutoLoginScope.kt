package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

/** What an auto-login token is for. */
enum class NGPAutoLoginScope(val rawValue: String) {
  /** Signs a game's social web view in. */
  WEBVIEW_MOBILE_GAME("WEBVIEW_MOBILE_GAME"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("NGPAutoLoginScope", listOf("WEBVIEW_MOBILE_GAME"))

    fun fromRawValue(rawValue: String): NGPAutoLoginScope = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
