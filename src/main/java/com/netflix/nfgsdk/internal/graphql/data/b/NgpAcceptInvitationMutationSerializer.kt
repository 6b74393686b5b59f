/*
 * Writes the accept-invitation variables into a JSON object the caller has already begun. The
 * single senderId entry goes through the non-null StringAdapter, so no null or default handling
 * happens here.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.NgpAcceptInvitationMutation

/** Writes the variables of [NgpAcceptInvitationMutation]. */
object NgpAcceptInvitationMutationSerializer {
  fun serialize(writer: JsonWriter, value: NgpAcceptInvitationMutation, customScalarAdapters: CustomScalarAdapters) {
    writer.name("senderId")
    StringAdapter.toJson(writer, customScalarAdapters, value.senderId)
  }
}
