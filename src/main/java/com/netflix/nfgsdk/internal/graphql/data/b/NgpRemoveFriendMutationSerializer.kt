/*
 * Writes the playerId variable of the remove-friend mutation as a non-null JSON string, inside a
 * variables object the caller has already opened.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.NgpRemoveFriendMutation

/** Writes the variables of [NgpRemoveFriendMutation]. */
object NgpRemoveFriendMutationSerializer {
  fun serialize(writer: JsonWriter, value: NgpRemoveFriendMutation, customScalarAdapters: CustomScalarAdapters) {
    writer.name("playerId")
    StringAdapter.toJson(writer, customScalarAdapters, value.playerId)
  }
}
