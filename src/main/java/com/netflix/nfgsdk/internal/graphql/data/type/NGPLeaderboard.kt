/*
 * Holds the object type descriptor for "NGPLeaderboard" together with argument definitions that
 * compiled field selections can refer to by argument name.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

public class NGPLeaderboard private constructor() {
  public companion object {
    /**
     * Each argument definition here is built from its name alone, and no other builder setting is
     * applied.
     */
    public val first: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("first").build()

    public val firstDuplicate: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("first").build()

    public val last: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("last").build()

    public val before: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("before").build()

    public val after: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("after").build()

    public val maxEntries: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("maxEntries").build()

    /**
     * The name string must match the schema type name exactly, and no interfaces are declared for
     * it.
     */
    public val type: ObjectType = ObjectType.Builder("NGPLeaderboard").build()
  }
}
