/*
 * Exposes the PinotPostPlayCountdownTileEntityTreatment object type, built once with two
 * interfaces, as the companion val countdownTileType.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotPostPlayCountdownTileEntityTreatment {
  companion object {
    val countdownTileType: ObjectType = ObjectType.Builder("PinotPostPlayCountdownTileEntityTreatment").
        interfaces(listOf(
         endSession.getMetric.CompositeMetrics(), Command.putMetric.diff())).
        build()
  }
}
