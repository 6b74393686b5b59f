/*
 * Describes the IrmaSuggestionEntityTreatment GraphQL object type and the three interfaces it
 * implements.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType
import com.apollographql.apollo.api.ObjectType

class IrmaSuggestionEntityTreatment {
  companion object {
    /**
     * Built once when the companion object initialises, calling each interface's type() then;
     * later type() calls return this instance.
     */
    private val suggestionEntityTreatment: ObjectType =
        ObjectType.Builder("IrmaSuggestionEntityTreatment").interfaces(listOf<InterfaceType>(
        changeHostUrl.type(), failedExclusiveAction.type(), endSession.type())).build()

    public fun type(): ObjectType = suggestionEntityTreatment
  }
}
