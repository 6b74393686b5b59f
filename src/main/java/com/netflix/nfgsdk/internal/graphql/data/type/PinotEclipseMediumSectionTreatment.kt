/*
 * Holds the PinotEclipseMediumSectionTreatment object type, with one interface, as a public
 * companion val created on first access.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotEclipseMediumSectionTreatment {
  companion object {
    val type: ObjectType = ObjectType.Builder("PinotEclipseMediumSectionTreatment")
        .interfaces(listOf(resetState.getMetric.set()))
        .build()
  }
}
