/*
 * Holds the schema object type PinotSmallSectionTreatment with one interface, from
 * resetState.getMetric.set(). Both type() and smallSectionTreatment() return the same
 * companion-built instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class PinotSmallSectionTreatment {
  public companion object {
    private val smallSectionTreatmentType: ObjectType =
        ObjectType.Builder("PinotSmallSectionTreatment").interfaces(listOf(resetState.getMetric.set())).build()

    public fun type(): ObjectType = smallSectionTreatmentType

    public fun smallSectionTreatment(): ObjectType = type()
  }
}
