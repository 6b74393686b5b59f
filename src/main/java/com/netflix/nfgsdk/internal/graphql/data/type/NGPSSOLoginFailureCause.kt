/*
 * Maps the raw strings of the NGPSSOLoginFailureCause enum to three known causes, with UNKNOWN__
 * as the fallback for any other string.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

enum class NGPSSOLoginFailureCause(val rawValue: String) {
    INELIGIBLE("INELIGIBLE"),
    APP_UPDATE_REQUIRED("APP_UPDATE_REQUIRED"),
    TOKEN_INVALID("TOKEN_INVALID"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        val type: EnumType = EnumType(
            name = "NGPSSOLoginFailureCause",
            values = listOf("INELIGIBLE", "APP_UPDATE_REQUIRED", "TOKEN_INVALID")
        )

        /**
         * Exact, case-sensitive match; for example, "TOKEN_INVALID" gives TOKEN_INVALID, while an
         * unlisted string gives UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): NGPSSOLoginFailureCause = values().find { it.rawValue == rawValue }
            ?: UNKNOWN__
    }
}
