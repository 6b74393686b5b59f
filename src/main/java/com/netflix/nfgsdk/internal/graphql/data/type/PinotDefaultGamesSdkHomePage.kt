/*
 * Describes the PinotDefaultGamesSdkHomePage object type with two interfaces; the descriptor is
 * built when the companion first loads, and objectType() returns it unchanged.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotDefaultGamesSdkHomePage {
    companion object {
        private val type: ObjectType =
                ObjectType.Builder("PinotDefaultGamesSdkHomePage").interfaces(listOf(failedExclusiveAction.set.putMetric(),
                        BridgeMessage.putMetric.getMetric())).build()

        fun objectType(): ObjectType {
            return type
        }
    }
}
