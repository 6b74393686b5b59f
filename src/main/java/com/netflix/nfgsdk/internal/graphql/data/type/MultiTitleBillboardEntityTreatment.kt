/*
 * Describes the object type AB_PinotMultiTitleBillboardEntityTreatment with its nine implemented
 * interfaces; the ObjectType is built once in the companion and returned by type().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class MultiTitleBillboardEntityTreatment {
  companion object {
    /**
     * This list includes all five interfaces of AppIconEntityTreatment plus four others, so a
     * change to that shared set may need matching edits in both files.
     */
    private val type: ObjectType =
        ObjectType.Builder("AB_PinotMultiTitleBillboardEntityTreatment")
            .interfaces(listOf(
                logPriorityEvent.CompositeMetrics.CompositeMetrics(),
                dumpSession.diff.getMetric(),
                endSession.getMetric.CompositeMetrics(),
                flushPriorityEvent.getMetric.set(),
                LoggerState.set.set(),
                addPendingContexts.putMetric.putMetric(),
                PinotContentMetadataContainer.putMetric.getMetric(),
                PinotContextualEvidenceContainer.CompositeMetrics.putMetric(),
                Command.putMetric.diff()
            )).build()

    fun type(): ObjectType = type
  }
}
