/*
 * Holds a GraphQL input whose only field, base, stays Optional.Absent unless set.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class AB71816_PinotCapabilitiesAudioAndSubtitlesTabSectionTreatmentInput(
    val base: Optional<PinotCapabilitiesSectionTreatmentBaseInput?> = Optional.Absent,
)
