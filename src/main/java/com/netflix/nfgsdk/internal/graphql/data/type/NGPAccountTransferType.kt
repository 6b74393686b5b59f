package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

/** Whether a guest's progress can be merged into a member account (NGPAccountTransferType). */
enum class NGPAccountTransferType(val rawValue: String) {
    MERGEABLE("MERGEABLE"),
    UNMERGEABLE("UNMERGEABLE"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("NGPAccountTransferType", listOf("MERGEABLE", "UNMERGEABLE"))

        fun safeValueOf(rawValue: String): NGPAccountTransferType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
