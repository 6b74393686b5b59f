/*
 * Declares the schema object type PinotAddToListButton once, with no interfaces listed.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class PinotAddToListButton {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "PinotAddToListButton").build()
  }
}
