/*
 * Maps user types to the player-access MembershipStatus and maps GraphQL membership statuses back
 * to user types, with predicates that accept a null type.
 */
package com.netflix.mediaclient.service.user

import com.netflix.games.player.access.MembershipStatus
import com.netflix.nfgsdk.internal.graphql.data.type.MembershipStatus as GraphQLMembershipStatus

enum class UserType {
    GUEST,
    REGISTERED_GUEST,
    MEMBER,
    ;

    /**
     * The mapping is one-to-one by name. Because the when is exhaustive, adding a new constant
     * means adding a branch here.
     */
    fun toMembershipStatus(): MembershipStatus {
        return when (this) {
            GUEST -> MembershipStatus.GUEST
            REGISTERED_GUEST -> MembershipStatus.REGISTERED_GUEST
            MEMBER -> MembershipStatus.MEMBER
        }
    }

    companion object CompositeMetrics_4 {
        /**
         * NEVER_MEMBER and FORMER_MEMBER both map to REGISTERED_GUEST, and UNKNOWN__ maps to null.
         */
        fun CompositeMetrics(membershipStatus: GraphQLMembershipStatus): UserType? {
            return when (membershipStatus) {
                GraphQLMembershipStatus.NON_REGISTERED_MEMBER -> GUEST
                GraphQLMembershipStatus.CURRENT_MEMBER -> MEMBER
                GraphQLMembershipStatus.NEVER_MEMBER, GraphQLMembershipStatus.FORMER_MEMBER -> REGISTERED_GUEST
                GraphQLMembershipStatus.UNKNOWN__ -> null
            }
        }

        /**
         * Every predicate returns false for null. This one is true for MEMBER and REGISTERED_GUEST
         * and false for GUEST.
         */
        fun isRegistered(userType: UserType?): Boolean {
            return userType == MEMBER || userType == REGISTERED_GUEST
        }

        fun isMember(userType: UserType?): Boolean {
            return userType == MEMBER
        }

        fun isGuest(userType: UserType?): Boolean {
            return userType == GUEST
        }

        fun isRegisteredGuest(userType: UserType?): Boolean {
            return userType == REGISTERED_GUEST
        }
    }
}
