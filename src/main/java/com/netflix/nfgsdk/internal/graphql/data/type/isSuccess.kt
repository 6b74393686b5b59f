package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/** The accept-invitation success type, as the accept outcome union reaches it. */
class isSuccess {
    object getMetric {
        fun putMetric(): ObjectType = NGPFriendshipAcceptInvitationSuccess.type
    }
}
