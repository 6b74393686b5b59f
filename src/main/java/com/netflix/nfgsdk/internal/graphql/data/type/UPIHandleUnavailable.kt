/*
 * Builds the schema object type UPIHandleUnavailable with one interface, from
 * onNetworkError.putMetric.putMetric(); reference() returns that companion-built instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class UPIHandleUnavailable {
  public companion object {
    private val unavailableType: ObjectType = ObjectType.Builder("UPIHandleUnavailable")
      .interfaces(listOf(onNetworkError.putMetric.putMetric()))
      .build()

    public fun reference(): ObjectType = unavailableType
  }
}
