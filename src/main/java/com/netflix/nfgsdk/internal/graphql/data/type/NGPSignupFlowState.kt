/*
 * Declares the schema object type NGPSignupFlowState once, with no interfaces listed.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class NGPSignupFlowState {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "NGPSignupFlowState").build()
  }
}
