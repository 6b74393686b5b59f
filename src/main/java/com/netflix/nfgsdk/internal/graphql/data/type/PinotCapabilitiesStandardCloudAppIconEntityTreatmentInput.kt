/*
 * Holds an optional MaturityLevel as base; two instances are equal exactly when their base
 * Optionals are equal, and the hash is base's hash.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class PinotCapabilitiesStandardCloudAppIconEntityTreatmentInput(
    public val base: Optional<MaturityLevel> = Optional.Absent
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PinotCapabilitiesStandardCloudAppIconEntityTreatmentInput) return false

        if (base != other.base) return false
        return true
    }

    override fun hashCode(): Int {
        return base.hashCode()
    }

    /**
     * The string shows the Optional wrapper itself, not its unwrapped MaturityLevel.
     */
    override fun toString(): String {
        return "PinotCapabilitiesStandardCloudAppIconEntityTreatmentInput(base=$base)"
    }
}
