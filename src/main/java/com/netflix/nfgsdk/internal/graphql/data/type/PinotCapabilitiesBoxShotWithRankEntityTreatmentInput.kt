/*
 * Holds one optional base of type MaturityLevel, which is Absent unless a caller sets it.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class PinotCapabilitiesBoxShotWithRankEntityTreatmentInput(
    val base: Optional<MaturityLevel> = Optional.Absent
)
