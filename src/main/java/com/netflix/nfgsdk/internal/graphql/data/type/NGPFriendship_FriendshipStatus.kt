/*
 * Maps friendship status strings onto Kotlin constants; the companion's EnumType lists the four
 * schema values and fromRawValue turns a raw server string into a constant.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

enum class NGPFriendship_FriendshipStatus(val rawValue: String) {
    NONE("NONE"),
    FRIENDS("FRIENDS"),
    SENT_FRIEND_INVITE("SENT_FRIEND_INVITE"),
    RECEIVED_FRIEND_INVITE("RECEIVED_FRIEND_INVITE"),
    /**
     * UNKNOWN__ is left out of the EnumType list; fromRawValue("UNKNOWN__") still returns it by
     * exact match.
     */
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        val type: EnumType = EnumType(
            name = "NGPFriendship_FriendshipStatus",
            values = listOf("NONE", "FRIENDS", "SENT_FRIEND_INVITE", "RECEIVED_FRIEND_INVITE")
        )

        /**
         * NONE is a real schema status. Only strings outside the four listed values become
         * UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): NGPFriendship_FriendshipStatus = values().find { it.rawValue == rawValue }
            ?: UNKNOWN__
    }
}
