/*
 * Holds the schema descriptor for the GraphQL interface type "NGPErrorOutcome", built with no
 * further settings.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

public class NGPErrorOutcome private constructor() {
  public companion object {
    public val type: InterfaceType = InterfaceType.Builder("NGPErrorOutcome").build()
  }
}
