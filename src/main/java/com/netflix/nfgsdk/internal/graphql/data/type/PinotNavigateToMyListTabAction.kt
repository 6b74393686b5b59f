package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType
import com.apollographql.apollo.api.ObjectType

class PinotNavigateToMyListTabAction {
  companion object {
    /**
     * Shares startSession and PinotTrackable with the other PinotNavigate actions declared
     * alongside it.
     */
    private val navigateToMyListTabAction: ObjectType =
        ObjectType.Builder("PinotNavigateToMyListTabAction").interfaces(listOf<InterfaceType>(
        startSession.type(), PinotTrackable.type())).build()

    public fun type(): ObjectType = navigateToMyListTabAction
  }
}
