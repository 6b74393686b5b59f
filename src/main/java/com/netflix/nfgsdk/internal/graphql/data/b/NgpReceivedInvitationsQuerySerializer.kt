package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.NgpReceivedInvitationsQuery

/** Writes the variables of [NgpReceivedInvitationsQuery] (it has none). */
object NgpReceivedInvitationsQuerySerializer {
  fun serialize(writer: JsonWriter, value: NgpReceivedInvitationsQuery, customScalarAdapters: CustomScalarAdapters) {
  }
}
