/*
 * Builds the PinotMessagingCollectionButtonSectionTreatment object type with two interfaces, the
 * second taken from PinotMessagingBaseSectionTreatment.treatment(); actionSheetEnd() returns the
 * stored instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class PinotMessagingCollectionButtonSectionTreatment {
  public companion object {
    private val endType: ObjectType = ObjectType.Builder("PinotMessagingCollectionButtonSectionTreatment")
      .interfaces(listOf(resetState.getMetric.set(), PinotMessagingBaseSectionTreatment.treatment()))
      .build()

    public fun actionSheetEnd(): ObjectType = endType
  }
}
