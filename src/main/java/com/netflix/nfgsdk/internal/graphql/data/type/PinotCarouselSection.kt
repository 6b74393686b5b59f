/*
 * Exposes, through a companion named Holder, the GraphQL ObjectType for PinotCarouselSection and
 * three argument definitions named sectionVersion, first and after; each accessor returns the same
 * prebuilt instance on every call.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class PinotCarouselSection {
  companion object Holder {
    private val sectionVersionArg: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("sectionVersion").build()

    private val firstArg: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("first").build()

    private val afterArg: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("after").build()

    /**
     * Built once, in declaration order, when the companion initializes, so the three interface
     * references are evaluated at that point and not on each type() call.
     */
    private val sectionTypeValue: ObjectType =
        ObjectType.Builder("PinotCarouselSection").interfaces(listOf(failedExclusiveAction.set.putMetric(),
        reportOnStartSession.CompositeMetrics.getMetric(),
        PinotEntityCollectionSection.pinotEntityCollectionSection)).build()

    fun sectionVersion(): CompiledArgumentDefinition = sectionVersionArg

    fun first(): CompiledArgumentDefinition = firstArg

    fun after(): CompiledArgumentDefinition = afterArg

    fun type(): ObjectType = sectionTypeValue
  }
}
