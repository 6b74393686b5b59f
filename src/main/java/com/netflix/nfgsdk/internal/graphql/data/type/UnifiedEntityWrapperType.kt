/*
 * Declares the GraphQL interface IrmaUnifiedEntityWrapper as one shared InterfaceType constant.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

public class UnifiedEntityWrapperType {
  public companion object {
    public val type: InterfaceType = InterfaceType.Builder(name = "IrmaUnifiedEntityWrapper").build()
  }
}
