/*
 * Has the same shape as the boxshot destination input: an optional base and an optional
 * capabilitiesByButton, both Absent unless supplied.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class PinotCapabilitiesCloudAppIconBillboardEntityTreatmentInput(
    val base: Optional<MaturityLevel> = Optional.Absent,
    val capabilitiesByButton: Optional<logHandledException> = Optional.Absent
)
