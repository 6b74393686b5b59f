/*
 * Holds one optional base section treatment input. It defaults to Absent, so the field is omitted
 * from requests unless a value is supplied.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class AB74214_PinotEpisodicRollingReleaseSectionTreatmentInput(
    val base: Optional<PinotCapabilitiesSectionTreatmentBaseInput> = Optional.Absent
)
