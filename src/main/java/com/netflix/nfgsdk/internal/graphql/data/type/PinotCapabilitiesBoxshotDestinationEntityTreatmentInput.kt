/*
 * Holds an optional base and an optional capabilitiesByButton; each defaults to Absent, so either
 * one can be sent without the other.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class PinotCapabilitiesBoxshotDestinationEntityTreatmentInput(
    val base: Optional<MaturityLevel> = Optional.Absent,
    val capabilitiesByButton: Optional<logHandledException> = Optional.Absent
)
