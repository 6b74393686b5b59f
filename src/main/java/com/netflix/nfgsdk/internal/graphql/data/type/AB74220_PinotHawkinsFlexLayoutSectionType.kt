/*
 * Declares the GraphQL object type AB74220_PinotHawkinsFlexLayoutSection as one shared ObjectType,
 * built once in the companion object.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class AB74220_PinotHawkinsFlexLayoutSectionType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "AB74220_PinotHawkinsFlexLayoutSection").build()
  }
}
