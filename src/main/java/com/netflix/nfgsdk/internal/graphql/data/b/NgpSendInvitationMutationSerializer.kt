/*
 * Writes the invitation mutation's only variable, receiverId, as a non-null string under its name,
 * inside the object the caller has opened.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.NgpSendInvitationMutation

/** Writes the variables of [NgpSendInvitationMutation]. */
object NgpSendInvitationMutationSerializer {
  fun serialize(writer: JsonWriter, value: NgpSendInvitationMutation, customScalarAdapters: CustomScalarAdapters) {
    writer.name("receiverId")
    StringAdapter.toJson(writer, customScalarAdapters, value.receiverId)
  }
}
