/*
 * Keeps one shared Apollo UnionType named NGPProgress_DeleteSlotOutcome, listing the four member
 * object types a value of that union may take.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class NgpProgressDeleteSlotOutcomeType() {

  companion object {
    private val type: UnionType = UnionType("NGPProgress_DeleteSlotOutcome", NGPProgress_DeleteSlotSuccess.putMetric.diff(), setDefaultImageResId.putMetric.getMetric(), loadImageIfNecessary.putMetric.set(), NetworkImageView11.CompositeMetrics.CompositeMetrics())

    /**
     * Returns the same union instance on every call.
     */
    fun getSelfType() = type
  }
}
