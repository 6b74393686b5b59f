package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/** The auto-login token the create-token mutation returns. */
object NgpAutoLoginTokenType {
  private val type: ObjectType = ObjectType.Builder("NGPAutoLoginToken").build()

  fun type(): ObjectType = type
}
