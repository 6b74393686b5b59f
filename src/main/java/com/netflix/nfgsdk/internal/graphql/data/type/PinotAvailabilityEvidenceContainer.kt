/*
 * Exposes the PinotAvailabilityEvidenceContainer schema interface as one shared InterfaceType,
 * built with no super-interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class PinotAvailabilityEvidenceContainer {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("PinotAvailabilityEvidenceContainer").build()

    fun typeOf(): InterfaceType = type
  }
}
