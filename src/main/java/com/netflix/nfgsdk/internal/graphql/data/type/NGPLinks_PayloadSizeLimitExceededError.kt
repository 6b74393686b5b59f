/*
 * Object type with one interface. It is also a member of the NGPLinks_GenerateLinkOutcome union.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPLinks_PayloadSizeLimitExceededError {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPLinks_PayloadSizeLimitExceededError")
        .interfaces(listOf(add.CompositeMetrics.putMetric()))
        .build()
  }
}
