/*
 * Builds the NGPPlayerPrivacy_Settings GraphQL object type once and shares that instance through
 * both accessors.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

object NgpPlayerPrivacySettingsType {
  private val type: ObjectType = ObjectType.Builder("NGPPlayerPrivacy_Settings").build()

  fun type(): ObjectType = type

  object TypeAccessor {
    fun type(): ObjectType = NgpPlayerPrivacySettingsType.type()
  }
}
