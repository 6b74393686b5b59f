/*
 * Declares the schema object type NGPSignupRequired once, with no interfaces listed.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class NGPSignupRequired {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "NGPSignupRequired").build()
  }
}
