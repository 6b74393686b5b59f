package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.NgpPrivacySettingsQuery

/** Writes the variables of [NgpPrivacySettingsQuery] (it has none). */
object NgpPrivacySettingsQuerySerializer {
  fun serialize(writer: JsonWriter, value: NgpPrivacySettingsQuery, customScalarAdapters: CustomScalarAdapters) {
  }
}
