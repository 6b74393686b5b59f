/*
 * Declares the GraphQL object type NGPPlayerPrivacy_Block as one shared ObjectType constant.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class NGPPlayerPrivacyBlockType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "NGPPlayerPrivacy_Block").build()
  }
}
