/*
 * Declares the schema object type LoginSuccess, with no interfaces, built once.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class LoginSuccess {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "LoginSuccess").build()
  }
}
