/*
 * Declares the schema object type NGPMessaging_FirebaseConfig by name alone, without any
 * interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPMessaging_FirebaseConfig {
    companion object {
        val type: ObjectType = ObjectType.Builder("NGPMessaging_FirebaseConfig").build()
    }
}
