package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.NgpBlockedPlayersQuery

/** Writes the variables of [NgpBlockedPlayersQuery] (it has none). */
object NgpBlockedPlayersQuerySerializer {
  fun serialize(writer: JsonWriter, value: NgpBlockedPlayersQuery, customScalarAdapters: CustomScalarAdapters) {
  }
}
