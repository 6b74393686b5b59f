/*
 * Describes the NGPPlayer_SavePreferredLanguageError GraphQL object type, with no interfaces, as
 * one shared instance returned by type().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPPlayer_SavePreferredLanguageError {
  companion object {
    private val savePreferredLanguageError: ObjectType =
        ObjectType.Builder("NGPPlayer_SavePreferredLanguageError").build()

    public fun type(): ObjectType = savePreferredLanguageError
  }
}
