/*
 * Holds the interface-free schema object type UPIConfiguration, built once in the companion and
 * returned by objectType().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class UPIConfiguration {
    companion object {
        private val type: ObjectType =
                ObjectType.Builder("UPIConfiguration").build()

        fun objectType(): ObjectType {
            return type
        }
    }
}
