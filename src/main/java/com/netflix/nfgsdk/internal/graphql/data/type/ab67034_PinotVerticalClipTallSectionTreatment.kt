/*
 * Declares the schema object type ab67034_PinotVerticalClipTallSectionTreatment once, implementing
 * the single interface type returned by the listed call.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class ab67034_PinotVerticalClipTallSectionTreatment {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(
      name = "ab67034_PinotVerticalClipTallSectionTreatment"
    ).interfaces(listOf(
          resetState.getMetric.set(),
        )).build()
  }
}
