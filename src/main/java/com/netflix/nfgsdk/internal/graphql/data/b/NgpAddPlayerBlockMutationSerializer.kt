/*
 * Writes the single playerId variable of the block-player mutation as a non-null JSON string, into
 * a variables object the caller has already opened, since no beginObject call happens here.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.NgpAddPlayerBlockMutation

/** Writes the variables of [NgpAddPlayerBlockMutation]. */
object NgpAddPlayerBlockMutationSerializer {
  fun serialize(writer: JsonWriter, value: NgpAddPlayerBlockMutation, customScalarAdapters: CustomScalarAdapters) {
    writer.name("playerId")
    StringAdapter.toJson(writer, customScalarAdapters, value.playerId)
  }
}
