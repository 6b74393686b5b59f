/*
 * Holds a GraphQL input whose two fields, base and capabilitiesByButton, each stay Optional.Absent
 * until set.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class PinotCapabilitiesStandardCardEntityTreatmentInput(
    val base: Optional<MaturityLevel?> = Optional.Absent,
    val capabilitiesByButton: Optional<logHandledException?> = Optional.Absent,
)
