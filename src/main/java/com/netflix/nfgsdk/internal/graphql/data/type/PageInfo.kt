/*
 * Supplies the ObjectType for the schema's PageInfo type, with no declared interfaces, through
 * type().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PageInfo {
  companion object {
    private val type: ObjectType = ObjectType.Builder("PageInfo").build()

    fun type(): ObjectType = type
  }
}
