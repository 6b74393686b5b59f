package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Has the same shape as AppHeartbeat: hashCode is just base's hash, which matches equals comparing
 * base alone.
 */
class AppStartType(
    val base: Optional<UiLocale> = Optional.Absent
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppStartType) return false
        if (base != other.base) return false
        return true
    }

    override fun hashCode(): Int {
        var result = base.hashCode()
        return result
    }

    override fun toString(): String = "PinotCapabilitiesCharacterSectionTreatmentInput(base=$base)"
}
