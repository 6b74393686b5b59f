/*
 * Writes the privacy mutation's two variables, setting and then scope, into the object the caller
 * has opened.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.NgpUpdatePrivacySettingMutation

/** Writes the variables of [NgpUpdatePrivacySettingMutation]. */
object NgpUpdatePrivacySettingMutationSerializer {
  fun serialize(writer: JsonWriter, value: NgpUpdatePrivacySettingMutation, customScalarAdapters: CustomScalarAdapters) {
    writer.name("setting")
    StringAdapter.toJson(writer, customScalarAdapters, value.setting)
    writer.name("scope")
    // scope bypasses any adapter and is written as its rawValue string, not as its Kotlin constant
    // name.
    writer.value(value.scope.rawValue)
  }
}
