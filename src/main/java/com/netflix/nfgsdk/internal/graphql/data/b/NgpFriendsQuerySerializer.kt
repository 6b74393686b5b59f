package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.NgpFriendsQuery

/** Writes the variables of [NgpFriendsQuery] (it has none). */
object NgpFriendsQuerySerializer {
  fun serialize(writer: JsonWriter, value: NgpFriendsQuery, customScalarAdapters: CustomScalarAdapters) {
  }
}
