/*
 * Input object for carousel section capabilities. canHandleInfiniteScroll is Optional<Boolean?>,
 * so it has three states: Absent, present null, and present true or false.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

public data class PinotCapabilitiesCarouselSectionInput(
        val base: Optional<PinotCapabilitiesSectionBaseInput> = Optional.Absent,
        val canHandleInfiniteScroll: Optional<Boolean?> = Optional.Absent
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PinotCapabilitiesCarouselSectionInput) return false
        if (base != other.base) return false
        // Absent and present-null count as different values here, because Optional's own equality
        // decides.
        if (canHandleInfiniteScroll != other.canHandleInfiniteScroll) return false

        return true
    }

    override fun hashCode(): Int {
        var result = base.hashCode()
        // Combines the two hashes with the 31 multiplier. For example, a base hash of 5 and a flag
        // hash of 1 give 31*5+1 = 156.
        result = 31 * result + canHandleInfiniteScroll.hashCode()
        return result
    }

    override fun toString(): String =
            "PinotCapabilitiesCarouselSectionInput(base=$base, canHandleInfiniteScroll=$canHandleInfiniteScroll)"
}
