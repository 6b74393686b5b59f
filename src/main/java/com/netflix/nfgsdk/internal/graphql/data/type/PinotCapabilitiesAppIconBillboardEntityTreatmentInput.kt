/*
 * Input object with two optional fields that default to Optional.Absent, so an unset field can be
 * left out of the serialized GraphQL input. equals, hashCode and toString are written by hand but
 * cover the same two properties in declaration order.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

public data class PinotCapabilitiesAppIconBillboardEntityTreatmentInput(
        val base: Optional<MaturityLevel> = Optional.Absent,
        val capabilitiesByButton: Optional<logHandledException> = Optional.Absent
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The type check comes before the field comparisons, so a null or differently typed
        // argument yields false.
        if (other !is PinotCapabilitiesAppIconBillboardEntityTreatmentInput) return false
        if (base != other.base) return false
        if (capabilitiesByButton != other.capabilitiesByButton) return false

        return true
    }

    override fun hashCode(): Int {
        var result = base.hashCode()
        // Uses the usual 31 multiplier. For example, a base hash of 1 and a capabilitiesByButton
        // hash of 2 give 31*1+2 = 33.
        result = 31 * result + capabilitiesByButton.hashCode()
        return result
    }

    override fun toString(): String =
            "PinotCapabilitiesAppIconBillboardEntityTreatmentInput(base=$base, capabilitiesByButton=$capabilitiesByButton)"
}
