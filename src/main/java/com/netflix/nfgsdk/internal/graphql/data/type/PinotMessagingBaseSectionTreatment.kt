/*
 * Defines the PinotMessagingBaseSectionTreatment interface type by name. treatment() returns this
 * one instance, which messaging section treatment types list among their interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

public class PinotMessagingBaseSectionTreatment {
  public companion object {
    private val baseTreatment: InterfaceType = InterfaceType.Builder("PinotMessagingBaseSectionTreatment")
      .build()

    public fun treatment(): InterfaceType = baseTreatment
  }
}
