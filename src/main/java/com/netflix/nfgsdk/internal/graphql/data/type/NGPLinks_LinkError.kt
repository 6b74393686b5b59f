/*
 * Declares the schema object type NGPLinks_LinkError once, implementing the one interface type the
 * listed call returns.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class NGPLinks_LinkError {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(
      name = "NGPLinks_LinkError"
    ).interfaces(listOf(
          add.CompositeMetrics.putMetric(),
        )).build()
  }
}
