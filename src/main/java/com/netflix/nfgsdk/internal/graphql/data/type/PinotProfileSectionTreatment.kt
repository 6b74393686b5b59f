/*
 * Declares the Apollo object type PinotProfileSectionTreatment, which implements the single
 * interface type held by resetState.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotProfileSectionTreatment {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("PinotProfileSectionTreatment").interfaces(listOf(resetState.type)).build()
  }
}
