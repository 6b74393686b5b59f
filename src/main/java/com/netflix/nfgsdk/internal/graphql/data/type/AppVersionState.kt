/*
 * Maps the GraphQL enum AppVersionState onto Kotlin constants. The companion's EnumType lists the
 * three schema values, leaving out UNKNOWN__, and safeValueOf turns raw server strings into
 * constants.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

enum class AppVersionState(val rawValue: String) {
    APP_UPDATED("APP_UPDATED"),

    NEW_INSTALL("NEW_INSTALL"),

    NORMAL("NORMAL"),

    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
                "AppVersionState",
                listOf(
                        "APP_UPDATED",
                        "NEW_INSTALL",
                        "NORMAL"
                )
        )

        /**
         * Searches the entries linearly by rawValue. A string with no match, such as "BETA", falls
         * back to UNKNOWN__ instead of throwing.
         */
        fun safeValueOf(rawValue: String): AppVersionState = entries.find { it.rawValue == rawValue }
                ?: UNKNOWN__
    }
}
