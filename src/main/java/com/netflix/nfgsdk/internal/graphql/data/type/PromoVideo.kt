/*
 * Holds the interface-free schema object type PromoVideo, built once in the companion and returned
 * by objectType().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PromoVideo {
    companion object {
        private val type: ObjectType =
                ObjectType.Builder("PromoVideo").build()

        fun objectType(): ObjectType {
            return type
        }
    }
}
