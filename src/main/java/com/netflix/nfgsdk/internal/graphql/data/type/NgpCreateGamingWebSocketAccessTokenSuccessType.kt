/*
 * Keeps one shared Apollo ObjectType for the NGPCreateGamingWebSocketAccessTokenSuccess GraphQL
 * object, with no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NgpCreateGamingWebSocketAccessTokenSuccessType() {

  companion object {
    private val type: ObjectType = ObjectType.Builder("NGPCreateGamingWebSocketAccessTokenSuccess")
        .build()

    fun getSelfType() = type
  }
}
