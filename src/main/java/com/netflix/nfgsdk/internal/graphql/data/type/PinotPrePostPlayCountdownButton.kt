/*
 * Holds one cached Apollo ObjectType for PinotPrePostPlayCountdownButton; type() and metricType()
 * return the same instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotPrePostPlayCountdownButton {
  companion object {
    /**
     * No interfaces are declared for this type.
     */
    private val obj: ObjectType = ObjectType.Builder("PinotPrePostPlayCountdownButton").build()

    fun type(): ObjectType = obj

    fun metricType(): ObjectType = type()
  }
}
