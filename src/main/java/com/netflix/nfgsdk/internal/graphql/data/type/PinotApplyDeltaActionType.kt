/*
 * Keeps one shared Apollo ObjectType for the PinotApplyDeltaAction GraphQL object, which
 * implements two interface types.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotApplyDeltaActionType() {

  companion object {
    private val type: ObjectType = ObjectType.Builder("PinotApplyDeltaAction")
        .interfaces(listOf(startSession.diff.putMetric(), PinotTrackable.diff.CompositeMetrics())).build()

    fun getSelfType() = type
  }
}
