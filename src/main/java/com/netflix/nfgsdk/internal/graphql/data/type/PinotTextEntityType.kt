/*
 * Declares the GraphQL object type PinotTextEntity as one shared ObjectType constant.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class PinotTextEntityType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "PinotTextEntity").build()
  }
}
