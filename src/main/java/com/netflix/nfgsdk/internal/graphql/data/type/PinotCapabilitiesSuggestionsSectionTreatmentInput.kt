/*
 * Holds an optional nested PinotCapabilitiesSectionTreatmentBaseInput as base; equality and
 * hashing depend on that one field, so equal nested inputs make equal wrappers.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Publicly constructible: pass Optional.Present to include a nested base, or rely on the Absent
 * default.
 */
class PinotCapabilitiesSuggestionsSectionTreatmentInput(
    val base: Optional<PinotCapabilitiesSectionTreatmentBaseInput> = Optional.Absent
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PinotCapabilitiesSuggestionsSectionTreatmentInput) return false
        if (base != other.base) return false
        return true
    }

    override fun hashCode(): Int {
        var result = base.hashCode()
        return result
    }

    override fun toString(): String = "PinotCapabilitiesSuggestionsSectionTreatmentInput(base=$base)"
}
