/*
 * Defines the Apollo UnionType NGPAchievement_MarkAsReadOutcome once, at class load. Its members
 * are a success type and two error types, each taken from that class's type field, in argument
 * order. The companion getter and Forwarder both return the same stored union.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class AchievementOutcomeTypes {
    object Forwarder {
        public fun markAsReadOutcomeType(): UnionType =
                AchievementOutcomeTypes.markAsReadOutcomeType()
    }

    public companion object {
        private val markAsReadOutcomeType: UnionType =
                UnionType(
                        "NGPAchievement_MarkAsReadOutcome",
                        NGPAchievement_MarkAsReadSuccess.type,
                        NGPAchievement_UnknownAchievementError.type,
                        NGPAchievement_ArchivedAchievementError.type
                )

        public fun markAsReadOutcomeType(): UnionType = markAsReadOutcomeType
    }
}
