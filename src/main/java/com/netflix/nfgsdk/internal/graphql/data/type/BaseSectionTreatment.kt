/*
 * Exposes the InterfaceType PinotBaseSectionTreatment, which VerticalClipFanSectionTreatment lists
 * among its implemented interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class BaseSectionTreatment {
  companion object {
    private val type: InterfaceType = InterfaceType.Builder("PinotBaseSectionTreatment").build()

    fun type(): InterfaceType = type
  }
}
