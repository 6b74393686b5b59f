/*
 * Maps the unlock mutation's response and variables through generic field maps rather than
 * per-field adapter calls. DataAdapter.fromJson reads the fields into a map, takes the list stored
 * under "ngpUnlockAchievements" and builds each entry with item. toJson reverses this, turning
 * each entry back into a map with fields and passing the whole map to writeFields.
 * NgpUnlockAchievementsSerializer writes the input list the same way.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.NgpUnlockAchievementsMutation

/** Reads and writes the unlock mutation's data. */
object NgpUnlockAchievementsAdapters {
  object DataAdapter : Adapter<NgpUnlockAchievementsMutation.Data> {
    /**
     * A null list under the key stays null in Data because of ?.map; each element is converted by
     * item.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpUnlockAchievementsMutation.Data =
        NgpUnlockAchievementsMutation.Data(reader.readFields().objects("ngpUnlockAchievements")?.map { item(it) })

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpUnlockAchievementsMutation.Data) {
      writer.writeFields(mapOf("ngpUnlockAchievements" to value.ngpUnlockAchievements?.map { fields(it) }))
    }
  }

  /**
   * __typename is required. The success branch comes from on() with one type name, and the error
   * branch comes from on() with two type names, so both error types fill the same
   * OnNGPAchievement_Error.
   */
  private fun item(m: Map<String, Any?>) = NgpUnlockAchievementsMutation.NgpUnlockAchievement(
    m.required("__typename") as String,
    m.on("NGPAchievement_UnlockSuccess")?.let {
      // achievementName is cast to a non-null String, while unlockedAt is passed on as whatever
      // required returns, with no cast.
      NgpUnlockAchievementsMutation.OnNGPAchievement_UnlockSuccess(it.required("achievementName") as String, it.required("unlockedAt"))
    },
    m.on("NGPAchievement_UnknownAchievementError", "NGPAchievement_UnlockArchivedError")?.let {
      // The error fields use plain map lookups and nullable casts rather than required, so either
      // key may be missing and become null.
      NgpUnlockAchievementsMutation.OnNGPAchievement_Error(it["achievementName"] as String?, it["message"] as String?)
    },
  )

  /**
   * The maps are joined with +, where a later key replaces an earlier one. If both branches were
   * set, the error branch's achievementName would be the one written. A null branch adds an empty
   * map, leaving __typename plus the other branch's keys.
   */
  private fun fields(item: NgpUnlockAchievementsMutation.NgpUnlockAchievement): Map<String, Any?> =
      mapOf("__typename" to item.__typename) +
          (item.onNGPAchievement_UnlockSuccess?.let { mapOf("achievementName" to it.achievementName, "unlockedAt" to it.unlockedAt) } ?: emptyMap()) +
          (item.onNGPAchievement_Error?.let { mapOf("achievementName" to it.achievementName, "message" to it.message) } ?: emptyMap())
}

/** Writes the unlock mutation's variables. */
object NgpUnlockAchievementsSerializer {
  fun serialize(writer: JsonWriter, value: NgpUnlockAchievementsMutation, customScalarAdapters: CustomScalarAdapters) {
    // Each input element becomes a two-key map of achievementName and idempotentKey, and the list
    // is written under "input".
    writer.writeFields(mapOf("input" to value.input.map { mapOf("achievementName" to it.achievementName, "idempotentKey" to it.idempotentKey) }))
  }
}
