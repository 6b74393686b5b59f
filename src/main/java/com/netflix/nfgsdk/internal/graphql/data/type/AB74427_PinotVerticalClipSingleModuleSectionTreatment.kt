/*
 * Builds one Apollo ObjectType named after the class when the class loads. Its interface list
 * holds the single value returned by resetState.getMetric.set(), and Forwarder calls the companion
 * getter.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class AB74427_PinotVerticalClipSingleModuleSectionTreatment {
    object Forwarder {
        public fun sectionTreatmentType(): ObjectType = AB74427_PinotVerticalClipSingleModuleSectionTreatment.sectionTreatmentType()
    }

    public companion object {
        private val sectionTreatmentType: ObjectType =
                ObjectType.Builder("AB74427_PinotVerticalClipSingleModuleSectionTreatment")
                        .interfaces(listOf(resetState.getMetric.set())).build()

        /**
         * The name has no parentheses, so it reads the private property rather than calling
         * itself.
         */
        public fun sectionTreatmentType(): ObjectType = sectionTreatmentType
    }
}
