/*
 * Declares the schema object type NGPAccessDeniedPlayer once, with the single interface type
 * returned by the listed call.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class NGPAccessDeniedPlayer {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(
      name = "NGPAccessDeniedPlayer"
    ).interfaces(listOf(
          failedExclusiveAction.set.putMetric(),
        )).build()
  }
}
