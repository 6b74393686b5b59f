/*
 * Holds one Apollo ObjectType named AB74220_PinotButtonSectionTreatment, with
 * resetState.getMetric.set() as its only interface.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class AB74220_PinotButtonSectionTreatment {

  companion object {
    /**
     * Built once when the companion object initializes, so getObjectType returns this same
     * instance on every call.
     */
    private val objectType: ObjectType = ObjectType.Builder(name = "AB74220_PinotButtonSectionTreatment")
        .interfaces(
            listOf(
                resetState.getMetric.set()
            )
        )
        .build()

    fun getObjectType(): ObjectType
    {
      return objectType

    }
  }
}
