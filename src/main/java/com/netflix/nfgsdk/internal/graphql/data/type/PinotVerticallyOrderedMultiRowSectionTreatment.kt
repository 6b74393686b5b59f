/*
 * Exposes the schema object type PinotVerticallyOrderedMultiRowSectionTreatment with the single
 * interface resetState.type, built once in the companion.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotVerticallyOrderedMultiRowSectionTreatment {
  companion object {
    val type: ObjectType = ObjectType.Builder("PinotVerticallyOrderedMultiRowSectionTreatment")
        .interfaces(listOf(resetState.type)).build()
  }
}
