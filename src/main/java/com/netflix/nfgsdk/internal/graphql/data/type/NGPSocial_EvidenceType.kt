/*
 * Maps the raw strings of the NGPSocial_EvidenceType enum, where SAME_ACCOUNT is the only known
 * value and anything else becomes UNKNOWN__.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

enum class NGPSocial_EvidenceType(val rawValue: String) {
    SAME_ACCOUNT("SAME_ACCOUNT"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        val type: EnumType = EnumType(
            name = "NGPSocial_EvidenceType",
            values = listOf("SAME_ACCOUNT")
        )

        /**
         * A linear scan with an exact comparison; for example, "SAME_ACCOUNT" matches, while
         * "same_account" or a newer server value returns UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): NGPSocial_EvidenceType = values().find { it.rawValue == rawValue }
            ?: UNKNOWN__
    }
}
