/*
 * Holds the PinotPlaybackButton object type, which is named only and declares no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotPlaybackButton {
    companion object {
        val type: ObjectType = ObjectType.Builder("PinotPlaybackButton").build()
    }
}
