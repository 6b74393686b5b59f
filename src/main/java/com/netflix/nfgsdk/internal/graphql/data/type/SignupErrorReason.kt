/*
 * Maps the schema's SignupErrorReason enum: two known values, plus the UNKNOWN__ fallback that
 * type leaves out.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

enum class SignupErrorReason(val rawValue: String) {
    ACCOUNT_ALREADY_EXISTS("ACCOUNT_ALREADY_EXISTS"),
    UNKNOWN_ERROR("UNKNOWN_ERROR"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        val type: EnumType = EnumType(
            name = "SignupErrorReason",
            values = listOf("ACCOUNT_ALREADY_EXISTS", "UNKNOWN_ERROR")
        )

        /**
         * Looks for an exact rawValue match in a fresh values() array. Any other string, for
         * example "EMAIL_TAKEN", yields UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): SignupErrorReason = values().find { it.rawValue == rawValue }
            ?: UNKNOWN__
    }
}
