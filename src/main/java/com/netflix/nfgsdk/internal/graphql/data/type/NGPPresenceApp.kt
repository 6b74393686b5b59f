/*
 * Holds the schema descriptor for the GraphQL object type "NGPPresence_App", declaring no
 * interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class NGPPresenceApp private constructor() {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("NGPPresence_App").build()
  }
}
