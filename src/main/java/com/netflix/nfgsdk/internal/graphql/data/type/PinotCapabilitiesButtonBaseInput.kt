/*
 * Holds an optional list of removeExclusiveContext values, which is Absent unless set.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class PinotCapabilitiesButtonBaseInput(
    val canHandleActions: Optional<List<removeExclusiveContext>> = Optional.Absent
)
