package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/** The other player's friendship-limit error, as the accept and send outcome unions reach it. */
class onErrorResponse {
    object putMetric {
        fun diff(): ObjectType = NgpFriendshipAssociatedPlayerFriendshipLimitErrorType.type()
    }
}
