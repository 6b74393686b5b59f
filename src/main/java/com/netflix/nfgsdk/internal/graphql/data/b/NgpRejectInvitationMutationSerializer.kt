/*
 * Writes the senderId variable of the reject-invitation mutation as a non-null JSON string into a
 * variables object the caller has already opened.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.NgpRejectInvitationMutation

/** Writes the variables of [NgpRejectInvitationMutation]. */
object NgpRejectInvitationMutationSerializer {
  fun serialize(writer: JsonWriter, value: NgpRejectInvitationMutation, customScalarAdapters: CustomScalarAdapters) {
    writer.name("senderId")
    StringAdapter.toJson(writer, customScalarAdapters, value.senderId)
  }
}
