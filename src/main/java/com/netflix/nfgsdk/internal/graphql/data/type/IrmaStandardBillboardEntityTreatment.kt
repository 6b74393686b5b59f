/*
 * Provides the object type for IrmaStandardBillboardEntityTreatment. Its interface descriptors are
 * fetched from other companions' type() when this companion first loads, and type() returns the
 * single built instance each time.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType
import com.apollographql.apollo.api.ObjectType

class IrmaStandardBillboardEntityTreatment {
  companion object {
    /**
     * Five interfaces: the three on IrmaSuggestionEntityTreatment, plus getParams
     * and flushPriorityEvent.
     */
    private val standardBillboardEntityTreatment: ObjectType =
        ObjectType.Builder("IrmaStandardBillboardEntityTreatment").interfaces(listOf<InterfaceType>(
        changeHostUrl.type(), getParams.type(), failedExclusiveAction.type(), endSession.type(),
        flushPriorityEvent.type())).build()

    public fun type(): ObjectType = standardBillboardEntityTreatment
  }
}
