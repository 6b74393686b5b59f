/*
 * Input object wrapping one optional base field that defaults to Optional.Absent. Equality and
 * hashing both depend only on base.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

public data class PinotCapabilitiesEntityNavigationSectionTreatmentInput(
        val base: Optional<PinotCapabilitiesSectionTreatmentBaseInput> = Optional.Absent
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PinotCapabilitiesEntityNavigationSectionTreatmentInput) return false
        if (base != other.base) return false

        return true
    }

    /**
     * Returns base's hash directly, which matches equals because base is the only field compared.
     */
    override fun hashCode(): Int = base.hashCode()

    override fun toString(): String = "AB71816_PinotCapabilitiesEntityNavigationSectionTreatmentInput(base=$base)"
}
