/*
 * Exposes the AcquisitionLoginConfiguration schema object type as one shared value, built with no
 * interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class AcquisitionLoginConfiguration {
  companion object {
    val type: ObjectType = ObjectType.Builder("AcquisitionLoginConfiguration").build()

    fun typeOf(): ObjectType = type
  }
}
