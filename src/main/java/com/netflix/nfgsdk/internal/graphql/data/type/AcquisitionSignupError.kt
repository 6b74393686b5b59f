/*
 * Builds the AcquisitionSignupError ObjectType once and keeps it private, so callers can reach it
 * only through objectType(), which returns that same instance on every call.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class AcquisitionSignupError {
    companion object {
        private val type: ObjectType =
                ObjectType.Builder("AcquisitionSignupError").build()

        fun objectType(): ObjectType {
            return type
        }
    }
}
