/*
 * Keeps one shared Apollo ObjectType whose schema name is the string given here, implementing one
 * interface type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotEntityNavigationSectionTreatmentType() {

  companion object {
    /**
     * The name string passes to the builder exactly as written, prefix included.
     */
    private val type: ObjectType = ObjectType.Builder("AB71816_PinotEntityNavigationSectionTreatment")
        .interfaces(listOf(resetState.getMetric.set())).build()

    fun getSelfType() = type
  }
}
