/*
 * Describes the PinotEntityAddToRemindersAction object type with three interfaces, built once into
 * a public companion val that callers read directly.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotEntityAddToRemindersAction {
    companion object {
        val type: ObjectType = ObjectType.Builder("PinotEntityAddToRemindersAction")
                .interfaces(listOf(startSession.diff.putMetric(), PinotTrackable.diff.CompositeMetrics(),
                        SelectProfileCommand.putMetric.getMetric())).build()
    }
}
