/*
 * Maps signup-action strings to enum constants for the Apollo GraphQL client.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

enum class NGPAndroidSignupAction(val rawValue: String) {
    WEBVIEW("WEBVIEW"),
    COPY("COPY"),
    DISABLED("DISABLED"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        /**
         * Lists only the three schema values, leaving out UNKNOWN__.
         */
        val type: EnumType = EnumType(
            name = "NGPAndroidSignupAction",
            values = listOf("WEBVIEW", "COPY", "DISABLED")
        )

        /**
         * Matching is exact and case-sensitive, so "copy" or any unlisted string returns
         * UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): NGPAndroidSignupAction = values().find { it.rawValue == rawValue } ?:
                UNKNOWN__
    }
}
