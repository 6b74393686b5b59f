package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PushServiceInitialized {
  companion object Holder {
    /**
     * The same four interfaces as ProfileGuid, without the PushTokenRequested interface that
     * ProfileIdentity adds.
     */
    private val type: ObjectType =
        ObjectType.Builder("PinotContinueWatchingEntityTreatment").interfaces(listOf(endSession.getMetric.CompositeMetrics(),
        addPendingContexts.putMetric.putMetric(), PushNotificationPresented.Holder.type(),
        Command.putMetric.diff())).build()

    fun type(): ObjectType = type
  }
}
