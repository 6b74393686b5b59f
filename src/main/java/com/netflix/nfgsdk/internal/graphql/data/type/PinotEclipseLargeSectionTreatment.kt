/*
 * Builds the PinotEclipseLargeSectionTreatment type with one interface; the companion is named
 * getMetric, and its diff() returns the single built instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotEclipseLargeSectionTreatment {
  companion object getMetric {
    private val type: ObjectType = ObjectType.Builder("PinotEclipseLargeSectionTreatment").interfaces(listOf(resetState.getMetric.set())).build()

    fun diff(): ObjectType = type
  }
}
