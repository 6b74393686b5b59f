/*
 * Holds schema descriptors for the LoginFailure object type and its supportsPasswordNotSet
 * argument, built once as companion-object constants.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

public class LoginFailureEncoding {
  public companion object {
    /**
     * Only the name is set, so no default value is attached.
     */
    public val supportsPasswordNotSetArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(
            name = "supportsPasswordNotSet"
          ).build()

    public val loginFailureType: ObjectType = ObjectType.Builder(name = "LoginFailure").build()
  }
}
