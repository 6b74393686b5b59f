/*
 * Holds one optional base section treatment input, which defaults to Absent and is then left out
 * of requests.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class PinotCapabilitiesAccessibilityEmptySectionTreatmentInput(
    val base: Optional<PinotCapabilitiesSectionTreatmentBaseInput> = Optional.Absent
)
