/*
 * Publishes the Apollo ObjectType for the PinotStandardContinueEngagingSectionTreatment schema
 * type as a companion property. It is built once and read directly, with no accessor function.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotStandardContinueEngagingSectionTreatment {
  companion object {
    /**
     * Single interface, the same accessor PinotCategoricalSectionTreatment calls.
     */
    val pinotStandardContinueEngagingSectionTreatment: ObjectType =
        ObjectType.Builder("PinotStandardContinueEngagingSectionTreatment")
        .interfaces(listOf(resetState.getMetric.set()))
        .build()
  }
}
