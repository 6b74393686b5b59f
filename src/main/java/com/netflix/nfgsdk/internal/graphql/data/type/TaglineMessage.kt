/*
 * Builds the schema object type TaglineMessage with the single interface from
 * ExtCLUtils.set.CompositeMetrics(); tagline() returns that companion-built instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class TaglineMessage {
  public companion object {
    private val taglineType: ObjectType = ObjectType.Builder("TaglineMessage")
      .interfaces(listOf(ExtCLUtils.set.CompositeMetrics()))
      .build()

    public fun tagline(): ObjectType = taglineType
  }
}
