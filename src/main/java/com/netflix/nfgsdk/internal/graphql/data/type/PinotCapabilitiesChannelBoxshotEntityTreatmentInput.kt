package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Like PinotCapabilitiesSuggestionsSectionTreatmentInput but wraps MaturityLevel, so an instance built without an argument equals any
 * other built without one.
 */
class PinotCapabilitiesChannelBoxshotEntityTreatmentInput(
    val base: Optional<MaturityLevel> = Optional.Absent
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PinotCapabilitiesChannelBoxshotEntityTreatmentInput) return false
        if (base != other.base) return false
        return true
    }

    override fun hashCode(): Int {
        var result = base.hashCode()
        return result
    }

    override fun toString(): String = "PinotCapabilitiesChannelBoxshotEntityTreatmentInput(base=$base)"
}
