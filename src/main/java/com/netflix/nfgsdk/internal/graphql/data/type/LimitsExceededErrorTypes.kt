/*
 * Builds the Apollo ObjectType named NGPLimitsExceededError once, at class load. The companion
 * getter returns that single instance, and the Forwarder object simply calls that getter.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class LimitsExceededErrorTypes {
    object Forwarder {
        public fun limitsExceededErrorType(): ObjectType =
                LimitsExceededErrorTypes.limitsExceededErrorType()
    }

    public companion object {
        private val limitsExceededErrorType: ObjectType =
                ObjectType.Builder("NGPLimitsExceededError").build()

        public fun limitsExceededErrorType(): ObjectType = limitsExceededErrorType
    }
}
