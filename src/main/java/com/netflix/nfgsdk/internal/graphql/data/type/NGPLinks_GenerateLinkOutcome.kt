/*
 * Declares a union of three members. The last, NGPLinks_PayloadSizeLimitExceededError, has its
 * descriptor declared in this package.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class NGPLinks_GenerateLinkOutcome {
  companion object {
    val type: UnionType = UnionType("NGPLinks_GenerateLinkOutcome", ControlledInputStream.diff.diff(),
        setNetworkSpeedInBitsPerSecond.diff.diff(), NGPLinks_PayloadSizeLimitExceededError.type)
  }
}
