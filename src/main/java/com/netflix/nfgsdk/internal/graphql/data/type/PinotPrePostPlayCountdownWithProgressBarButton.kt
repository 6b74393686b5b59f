/*
 * Holds the schema object type PinotPrePostPlayCountdownWithProgressBarButton, with no interfaces;
 * type() and metricType() return one shared instance built when the companion loads.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotPrePostPlayCountdownWithProgressBarButton {
  companion object {
    private val obj: ObjectType = ObjectType.Builder("PinotPrePostPlayCountdownWithProgressBarButton").build()

    fun type(): ObjectType = obj

    fun metricType(): ObjectType = type()
  }
}
