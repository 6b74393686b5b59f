/*
 * Holds one optional base section treatment input; while Absent, it is left out of serialized
 * requests.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class PinotCapabilitiesVerticallyOrderedMultiRowSectionTreatmentInput(
    val base: Optional<PinotCapabilitiesSectionTreatmentBaseInput> = Optional.Absent
)
