/*
 * Maps the raw strings of the NGPFeature_Namespace GraphQL enum to six known constants, with
 * UNKNOWN__ as the fallback for anything else. A new namespace needs an entry here and in the
 * schema list.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

enum class NGPFeature_Namespace(val rawValue: String) {
    SOCIAL("SOCIAL"),
    OAUTH_LOGIN("OAUTH_LOGIN"),
    GUEST("GUEST"),
    KIDS_GAME("KIDS_GAME"),
    BACKTRACE_ATTACHMENT("BACKTRACE_ATTACHMENT"),
    CLCS_LOGIN("CLCS_LOGIN"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        /**
         * Lists the six server values in declaration order; UNKNOWN__ is left out because it is
         * client-only.
         */
        val type: EnumType = EnumType(
            name = "NGPFeature_Namespace",
            values = listOf("SOCIAL", "OAUTH_LOGIN", "GUEST", "KIDS_GAME", "BACKTRACE_ATTACHMENT",
                    "CLCS_LOGIN")
        )

        /**
         * A linear scan with an exact string comparison; for example, "GUEST" maps to GUEST, while
         * "Guest" maps to UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): NGPFeature_Namespace = values().find { it.rawValue ==
                rawValue } ?: UNKNOWN__
    }
}
