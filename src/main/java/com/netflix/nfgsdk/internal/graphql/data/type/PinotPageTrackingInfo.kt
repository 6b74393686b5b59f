/*
 * Defines the PinotPageTrackingInfo interface type once; pageTrackingInfo() delegates to type(),
 * so both accessors return the same instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

public class PinotPageTrackingInfo {
  public companion object {
    private val pageTrackingInfoType: InterfaceType = InterfaceType.Builder("PinotPageTrackingInfo"
        ).build()

    public fun type(): InterfaceType = pageTrackingInfoType

    public fun pageTrackingInfo(): InterfaceType = type()
  }
}
