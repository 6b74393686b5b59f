/*
 * Holds the schema descriptor for the GraphQL object type "GameModerationResponse", declaring no
 * interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class GameModerationResponse private constructor() {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("GameModerationResponse").build()
  }
}
