package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Has the same shape as PinotCapabilitiesSuggestionsSectionTreatmentInput: hashCode is just base's hash, which matches equals comparing
 * base alone.
 */
class PinotCapabilitiesCharacterSectionTreatmentInput(
    val base: Optional<PinotCapabilitiesSectionTreatmentBaseInput> = Optional.Absent
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PinotCapabilitiesCharacterSectionTreatmentInput) return false
        if (base != other.base) return false
        return true
    }

    override fun hashCode(): Int {
        var result = base.hashCode()
        return result
    }

    override fun toString(): String = "PinotCapabilitiesCharacterSectionTreatmentInput(base=$base)"
}
