/*
 * Exposes the PinotPausedPlaybackAdEntityTreatment object type as a companion val that declares a
 * single interface and is built once.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotPausedPlaybackAdEntityTreatment {
    companion object {
        val type: ObjectType = ObjectType.Builder("PinotPausedPlaybackAdEntityTreatment")
                .interfaces(listOf(endSession.getMetric.CompositeMetrics())).build()
    }
}
