/*
 * Declares the schema object type NGPLinks_GeneratedLink once, with no interfaces listed.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class NGPLinks_GeneratedLink {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "NGPLinks_GeneratedLink").build()
  }
}
