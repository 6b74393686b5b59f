/*
 * Describes the PinotNavigateToNetflixAppAction GraphQL object type, which implements startSession
 * and PinotTrackable.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType
import com.apollographql.apollo.api.ObjectType

class PinotNavigateToNetflixAppAction {
  companion object {
    /**
     * Built once when the companion object initialises; every later type() call returns this same
     * instance.
     */
    private val navigateToNetflixAppAction: ObjectType =
        ObjectType.Builder("PinotNavigateToNetflixAppAction").interfaces(listOf<InterfaceType>(
        startSession.type(), PinotTrackable.type())).build()

    public fun type(): ObjectType = navigateToNetflixAppAction
  }
}
