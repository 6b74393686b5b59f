/*
 * Builds the PinotKidsFavoritesSectionTreatment object type once with one interface, and card()
 * returns it without creating anything new.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class PinotKidsFavoritesSectionTreatment {
  public companion object {
    private val cardType: ObjectType = ObjectType.Builder("PinotKidsFavoritesSectionTreatment")
      .interfaces(listOf(resetState.getMetric.set()))
      .build()

    public fun card(): ObjectType = cardType
  }
}
