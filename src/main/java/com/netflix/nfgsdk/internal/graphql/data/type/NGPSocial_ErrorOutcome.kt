/*
 * Holds the NGPSocial_ErrorOutcome InterfaceType, which the friendship and player-privacy error
 * types in this package list through interfaces(listOf(errorOutcome())).
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

public class NGPSocial_ErrorOutcome {
  public companion object {
    private val errorType: InterfaceType = InterfaceType.Builder("NGPSocial_ErrorOutcome").build()

    public fun errorOutcome(): InterfaceType = errorType
  }
}
