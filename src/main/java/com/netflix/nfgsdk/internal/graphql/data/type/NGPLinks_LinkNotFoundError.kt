/*
 * Object type with one interface, the same one that NGPLinks_PayloadSizeLimitExceededError lists.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPLinks_LinkNotFoundError {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPLinks_LinkNotFoundError")
        .interfaces(listOf(add.CompositeMetrics.putMetric()))
        .build()
  }
}
