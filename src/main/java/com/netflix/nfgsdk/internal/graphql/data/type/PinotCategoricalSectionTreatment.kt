/*
 * Holds the PinotCategoricalSectionTreatment schema object type in a companion value, built once
 * from one interface accessor when the companion first initializes.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotCategoricalSectionTreatment {
  companion object {
    /**
     * Single interface, shared with PinotStandardContinueEngagingSectionTreatment.
     */
    val pinotCategoricalSectionTreatment: ObjectType =
        ObjectType.Builder("PinotCategoricalSectionTreatment")
        .interfaces(listOf(resetState.getMetric.set()))
        .build()
  }
}
