/*
 * Exposes the schema object type PinotTrailersSectionTreatment, implementing only resetState.type,
 * as one companion value.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotTrailersSectionTreatment {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("PinotTrailersSectionTreatment").interfaces(listOf(resetState.type)).build()
  }
}
