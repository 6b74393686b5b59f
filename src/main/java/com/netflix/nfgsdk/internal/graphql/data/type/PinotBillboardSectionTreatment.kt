/*
 * Object type with one interface, the same resetState.getMetric.set() value that
 * AB74214_PinotEpisodicRollingReleaseSectionTreatment uses.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotBillboardSectionTreatment {
  companion object {
    val type: ObjectType = ObjectType.Builder("PinotBillboardSectionTreatment")
    .interfaces(listOf(resetState.getMetric.set())).build()
  }
}
