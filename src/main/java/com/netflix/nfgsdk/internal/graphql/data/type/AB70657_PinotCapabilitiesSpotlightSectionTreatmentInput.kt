/*
 * Holds one optional base section treatment input; when base stays Absent, the field is left out
 * of the request.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class AB70657_PinotCapabilitiesSpotlightSectionTreatmentInput(
    val base: Optional<PinotCapabilitiesSectionTreatmentBaseInput> = Optional.Absent
)
