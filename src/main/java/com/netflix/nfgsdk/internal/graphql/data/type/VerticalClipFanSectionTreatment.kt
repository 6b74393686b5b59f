/*
 * Describes the object type ab67034_PinotVerticalClipFanSectionTreatment as implementing
 * BaseSectionTreatment, so building it triggers BaseSectionTreatment's companion initialization if
 * that has not already happened.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class VerticalClipFanSectionTreatment {
  companion object {
    private val type: ObjectType =
        ObjectType.Builder("ab67034_PinotVerticalClipFanSectionTreatment").interfaces(listOf(BaseSectionTreatment.type())).build()

    fun type(): ObjectType = type
  }
}
