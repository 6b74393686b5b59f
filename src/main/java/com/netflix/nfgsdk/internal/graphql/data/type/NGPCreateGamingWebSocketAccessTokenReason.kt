/*
 * Maps the raw string values of the NGPCreateGamingWebSocketAccessTokenReason GraphQL enum onto
 * Kotlin constants. Any string the client does not recognize becomes UNKNOWN__ instead of
 * throwing.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

enum class NGPCreateGamingWebSocketAccessTokenReason(val rawValue: String) {
    PASSPORT_INVALID("PASSPORT_INVALID"),
    UNEXPECTED_INTERNAL_FAILURE("UNEXPECTED_INTERNAL_FAILURE"),
    FAILED_TO_CREATE_GAMING_WEBSOCKET_ACCESS_TOKEN("FAILED_TO_CREATE_GAMING_WEBSOCKET_ACCESS_TOKEN"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        /**
         * The schema list holds only the three server values; UNKNOWN__ exists on the client side
         * alone.
         */
        val type: EnumType = EnumType(
            name = "NGPCreateGamingWebSocketAccessTokenReason",
            values = listOf("PASSPORT_INVALID", "UNEXPECTED_INTERNAL_FAILURE",
                    "FAILED_TO_CREATE_GAMING_WEBSOCKET_ACCESS_TOKEN")
        )

        /**
         * Matching is exact and case-sensitive: "PASSPORT_INVALID" gives PASSPORT_INVALID, while
         * "passport_invalid" or a value added later on the server gives UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): NGPCreateGamingWebSocketAccessTokenReason = values().find {
            it.rawValue == rawValue } ?: UNKNOWN__
    }
}
