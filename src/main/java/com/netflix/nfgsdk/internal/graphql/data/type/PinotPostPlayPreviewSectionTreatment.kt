/*
 * Builds the PinotPostPlayPreviewSectionTreatment object type with one interface, using named
 * builder arguments, and stores it as a companion val.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotPostPlayPreviewSectionTreatment {
  companion object {
    val type: ObjectType =
        ObjectType.Builder(name = "PinotPostPlayPreviewSectionTreatment").interfaces(interfaces =
            listOf(resetState.getMetric.set())).build()
  }
}
