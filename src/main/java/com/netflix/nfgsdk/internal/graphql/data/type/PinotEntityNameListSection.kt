package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotEntityNameListSection {
  companion object {
    /**
     * Reading PinotEntityCollectionSection's companion value triggers that companion's initialization before
     * this list is built.
     */
    val pinotEntityNameListSection: ObjectType = ObjectType.Builder("PinotEntityNameListSection")
        .interfaces(listOf(failedExclusiveAction.set.putMetric(),
        PinotEntityCollectionSection.pinotEntityCollectionSection))
        .build()
  }
}
