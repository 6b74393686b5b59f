/*
 * Collects the schema descriptors for PinotListSection: the object type and three field argument
 * definitions named sectionVersion, first and after. Each is a private companion val built once on
 * first load, and the public accessors hand back those stored instances.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

public class PinotListSection {
  public companion object {
    private val sectionVersionDef: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("sectionVersion").build()

    private val firstDef: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("first").build()

    private val afterDef: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("after").build()

    /**
     * Declares three interfaces; reading PinotEntityCollectionSection's value initializes that
     * companion first if it has not loaded yet.
     */
    private val listSectionType: ObjectType = ObjectType.Builder("PinotListSection")
      .interfaces(listOf(failedExclusiveAction.set.putMetric(),
          reportOnStartSession.CompositeMetrics.getMetric(), PinotEntityCollectionSection.pinotEntityCollectionSection))
      .build()

    public fun firstArgument(): CompiledArgumentDefinition = firstDef

    public fun listSection(): ObjectType = listSectionType

    public fun sectionVersionArgument(): CompiledArgumentDefinition = sectionVersionDef

    public fun afterArgument(): CompiledArgumentDefinition = afterDef
  }
}
