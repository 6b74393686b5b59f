package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.InterfaceType

/**
 * Schema type of the GraphQL interface PinotEntityCollectionSection.
 */
class PinotEntityCollectionSection {
  companion object {
    private val firstArgument: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("first").build()

    private val afterArgument: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("after").build()

    /**
     * The section types that list this interface among their own (PinotEntityNameListSection in
     * PinotEntityNameListSection, among others) all read this value.
     */
    val pinotEntityCollectionSection: InterfaceType =
        InterfaceType.Builder("PinotEntityCollectionSection").build()
  }
}
