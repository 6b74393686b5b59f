/*
 * Input wrapping an optional MaturityLevel; callers can pass a Present level or keep the Absent
 * default, and equality and hashing use base only.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class PinotCapabilitiesStandardBoxshotEntityTreatmentInput(
    public val base: Optional<MaturityLevel> = Optional.Absent
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PinotCapabilitiesStandardBoxshotEntityTreatmentInput) return false

        if (base != other.base) return false
        return true
    }

    /**
     * Delegates to base so that instances equal under equals share a hash.
     */
    override fun hashCode(): Int {
        return base.hashCode()
    }

    override fun toString(): String {
        return "PinotCapabilitiesStandardBoxshotEntityTreatmentInput(base=$base)"
    }
}
