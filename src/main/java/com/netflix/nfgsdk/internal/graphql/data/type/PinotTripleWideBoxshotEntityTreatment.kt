/*
 * Builds the object type PinotTripleWideBoxshotEntityTreatment once, on first companion use, and
 * hands that one instance to callers of type().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType
import com.apollographql.apollo.api.ObjectType

class PinotTripleWideBoxshotEntityTreatment {
  companion object {
    /**
     * Same two interfaces as PinotChannelBoxshotEntityTreatment: endSession, then
     * Command.
     */
    private val tripleWideBoxshotEntityTreatment: ObjectType =
        ObjectType.Builder("PinotTripleWideBoxshotEntityTreatment").interfaces(listOf<InterfaceType>(
        endSession.type(), Command.type())).build()

    /**
     * Each call returns the same cached instance.
     */
    public fun type(): ObjectType = tripleWideBoxshotEntityTreatment
  }
}
