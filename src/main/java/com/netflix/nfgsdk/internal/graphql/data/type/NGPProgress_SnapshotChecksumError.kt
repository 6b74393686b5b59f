/*
 * Declares the schema object type NGPProgress_SnapshotChecksumError once, implementing the single
 * interface type that the listed call returns.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class NGPProgress_SnapshotChecksumError {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(
      name = "NGPProgress_SnapshotChecksumError"
    ).interfaces(listOf(
          onNetworkError.putMetric.putMetric(),
        )).build()
  }
}
