/*
 * Keeps one shared Apollo ObjectType for the NGPLinks_GetLinkContextSuccess GraphQL object, with
 * no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NgpLinksGetLinkContextSuccessType() {

  companion object {
    private val type: ObjectType = ObjectType.Builder("NGPLinks_GetLinkContextSuccess")
        .build()

    fun getSelfType() = type
  }
}
