/*
 * Describes the PinotNavigateToGamesPageAction GraphQL object type, which implements startSession
 * and PinotTrackable.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType
import com.apollographql.apollo.api.ObjectType

class PinotNavigateToGamesPageAction {
  companion object {
    /**
     * Built once when the companion object initialises; every later type() call returns this same
     * instance.
     */
    private val navigateToGamesPageAction: ObjectType =
        ObjectType.Builder("PinotNavigateToGamesPageAction").interfaces(listOf<InterfaceType>(
        startSession.type(), PinotTrackable.type())).build()

    public fun type(): ObjectType = navigateToGamesPageAction
  }
}
