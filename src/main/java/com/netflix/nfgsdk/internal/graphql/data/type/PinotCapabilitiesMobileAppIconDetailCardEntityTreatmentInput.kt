/*
 * Holds a single optional MaturityLevel base, which is omitted from requests while Absent.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class PinotCapabilitiesMobileAppIconDetailCardEntityTreatmentInput(
    val base: Optional<MaturityLevel> = Optional.Absent
)
