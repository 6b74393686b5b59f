/*
 * Holds a GraphQL input whose two fields, base and canHandleActions, each stay Optional.Absent
 * until set.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class PinotCapabilitiesAppIconEntityTreatmentInput(
    val base: Optional<MaturityLevel?> = Optional.Absent,
    val canHandleActions: Optional<List<removeExclusiveContext?>?> = Optional.Absent,
)
