/*
 * Builds the PinotCloudAppIconBillboardEntityTreatment object type once in its Holder companion,
 * and type() hands every caller that same shared instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotCloudAppIconBillboardEntityTreatment {
  /**
   * The companion is named Holder, so callers can reach it as
   * PinotCloudAppIconBillboardEntityTreatment.Holder.type().
   */
  companion object Holder {
    /**
     * Seven interfaces, the longest list here. Building it loads the PinotContentMetadataContainer and
     * PinotContextualEvidenceContainer companions.
     */
    private val type: ObjectType =
        ObjectType.Builder("PinotCloudAppIconBillboardEntityTreatment").interfaces(listOf(dumpSession.diff.getMetric(),
        endSession.getMetric.CompositeMetrics(), flushPriorityEvent.getMetric.set(),
        addPendingContexts.putMetric.putMetric(), PinotContentMetadataContainer.Holder.type(),
        PinotContextualEvidenceContainer.Holder.type(), Command.putMetric.diff())).build()

    /**
     * Nothing is rebuilt here, so an edit to the interface list takes effect only in the
     * initializer above.
     */
    fun type(): ObjectType = type
  }
}
