/*
 * Keeps one shared Apollo ObjectType for the PinotStandardSectionTreatment GraphQL object, which
 * implements one interface type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotStandardSectionTreatmentType() {

  companion object {
    private val type: ObjectType = ObjectType.Builder("PinotStandardSectionTreatment")
        .interfaces(listOf(resetState.getMetric.set())).build()

    fun getSelfType() = type
  }
}
