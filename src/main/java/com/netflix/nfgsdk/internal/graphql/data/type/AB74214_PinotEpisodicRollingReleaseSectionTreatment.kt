/*
 * Declares AB74214_PinotEpisodicRollingReleaseSectionTreatment as an Apollo object type descriptor
 * that implements one interface.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class AB74214_PinotEpisodicRollingReleaseSectionTreatment {
  companion object {
    val type: ObjectType = ObjectType.Builder("AB74214_PinotEpisodicRollingReleaseSectionTreatment")
    .interfaces(listOf(resetState.getMetric.set())).build()
  }
}
