package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType
import com.apollographql.apollo.api.ObjectType

class PinotChannelBoxshotEntityTreatment {
  companion object {
    /**
     * Interface list mirrors PinotTripleWideBoxshotEntityTreatment's; type() returns this same instance on every call.
     */
    private val channelBoxshotEntityTreatment: ObjectType =
        ObjectType.Builder("PinotChannelBoxshotEntityTreatment").interfaces(listOf<InterfaceType>(
        endSession.type(), Command.type())).build()

    public fun type(): ObjectType = channelBoxshotEntityTreatment
  }
}
