/*
 * Builds the ObjectType descriptor for this section treatment, with the single interface from
 * resetState.getMetric.set().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotBannerSectionTreatment {
  companion object {
    val type: ObjectType = ObjectType.Builder("PinotBannerSectionTreatment").interfaces(listOf(resetState.getMetric.set())
    ).build()
  }
}
