/*
 * Maps the GraphQL enum NGPSocialExperience onto Kotlin constants. The companion's EnumType lists
 * the three schema values, and safeValueOf converts raw server strings, keeping unknown ones from
 * failing.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

enum class NGPSocialExperience(val rawValue: String) {
    NONE("NONE"),

    NATIVE("NATIVE"),

    WEBVIEW("WEBVIEW"),

    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
                "NGPSocialExperience",
                listOf(
                        "NONE",
                        "NATIVE",
                        "WEBVIEW"
                )
        )

        /**
         * Finds the entry whose rawValue matches exactly. For example, "webview" in lower case
         * matches nothing and yields UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): NGPSocialExperience = entries.find { it.rawValue == rawValue }
                ?: UNKNOWN__
    }
}
