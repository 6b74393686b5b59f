/*
 * Declares the schema object type NGPPlayer_AcknowledgeEnforcementSuccess for Apollo; it carries
 * only its name and no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPPlayer_AcknowledgeEnforcementSuccess {
    companion object {
        val type: ObjectType = ObjectType.Builder("NGPPlayer_AcknowledgeEnforcementSuccess").build()
    }
}
