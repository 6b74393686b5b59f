/*
 * Keeps two schema descriptors for PinotContextualArtwork: the object type with one interface, and
 * a field argument named params. Each is built once when the companion first loads.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class PinotContextualArtwork {

  companion object {
    private val objectType: ObjectType = ObjectType.Builder(name = "PinotContextualArtwork").interfaces(
        listOf(
            failedExclusiveAction.set.putMetric()
        )
    ).build()

    /**
     * The argument definition carries only its name.
     */
    private val params: (CompiledArgumentDefinition) = CompiledArgumentDefinition.Builder("params")
        .build()

    fun getObjectType(): ObjectType {
      return objectType

    }

    fun getParams(): (CompiledArgumentDefinition){
      return params
    }

  }
}
