/*
 * Exposes the PinotDownloadsForYouHeaderEntityTreatment object type as a public companion val,
 * built once with two interfaces and read without an accessor function.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotDownloadsForYouHeaderEntityTreatment {
    companion object {
        val type: ObjectType = ObjectType.Builder("PinotDownloadsForYouHeaderEntityTreatment")
                .interfaces(listOf(endSession.getMetric.CompositeMetrics(), Command.putMetric.diff())).build()
    }
}
