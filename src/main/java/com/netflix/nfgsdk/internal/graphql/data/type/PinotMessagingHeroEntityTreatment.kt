/*
 * Holds the PinotMessagingHeroEntityTreatment object type, built once with two interfaces. type()
 * returns it and messagingHeroEntityTreatment() forwards to type(), so both give the same
 * instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class PinotMessagingHeroEntityTreatment {
  public companion object {
    private val messagingHeroEntityTreatmentType: ObjectType =
        ObjectType.Builder("PinotMessagingHeroEntityTreatment").interfaces(listOf(endSession.getMetric.CompositeMetrics(),
        Command.putMetric.diff())).build()

    public fun type(): ObjectType = messagingHeroEntityTreatmentType

    public fun messagingHeroEntityTreatment(): ObjectType = type()
  }
}
