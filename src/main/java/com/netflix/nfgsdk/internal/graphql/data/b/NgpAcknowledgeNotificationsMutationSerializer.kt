/*
 * Writes the acknowledge-notifications variables into a JSON object the caller has already begun.
 * playerIds goes out as a list of non-null strings, then type as a single string, and both are
 * required.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.netflix.nfgsdk.internal.graphql.data.NgpAcknowledgeNotificationsMutation

/** Writes the variables of [NgpAcknowledgeNotificationsMutation]. */
object NgpAcknowledgeNotificationsMutationSerializer {
  fun serialize(writer: JsonWriter, value: NgpAcknowledgeNotificationsMutation, customScalarAdapters: CustomScalarAdapters) {
    writer.name("playerIds")
    StringAdapter.list().toJson(writer, customScalarAdapters, value.playerIds)
    writer.name("type")
    StringAdapter.toJson(writer, customScalarAdapters, value.type)
  }
}
