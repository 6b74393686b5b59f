/*
 * Defines the PinotContextualEvidenceContainer interface type once in a companion named Holder,
 * and other types read it through Holder.type() when they build their interface lists.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class PinotContextualEvidenceContainer {
  companion object Holder {
    /**
     * Interface type used by PinotStandardCloudAppIconEntityTreatment, PinotCloudAppIconBillboardEntityTreatment and
     * PinotCommonArtworkEpisodicEntityTreatment.
     */
    private val type: InterfaceType =
        InterfaceType.Builder("PinotContextualEvidenceContainer").build()

    fun type(): InterfaceType = type
  }
}
