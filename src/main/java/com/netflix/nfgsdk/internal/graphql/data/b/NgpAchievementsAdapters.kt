/*
 * Converts the achievements query's data to and from NgpAchievementsQuery.Data by way of generic
 * maps rather than field-by-field adapters. fromJson reads the whole data object with readFields,
 * which expects the reader to have begun it already, and item maps each ngpAchievements entry to
 * the nested model. toJson rebuilds the same map shape with fields and writes it with writeFields.
 * item and fields mirror each other, so a key renamed in one has to be renamed in the other.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.NgpAchievementsQuery

/** Reads and writes the achievements query's data. */
object NgpAchievementsAdapters {
  object DataAdapter : Adapter<NgpAchievementsQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpAchievementsQuery.Data =
        NgpAchievementsQuery.Data(reader.readFields().objects("ngpAchievements")?.map { item(it) })

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpAchievementsQuery.Data) {
      writer.writeFields(mapOf("ngpAchievements" to value.ngpAchievements?.map { fields(it) }))
    }
  }

  private fun item(m: Map<String, Any?>): NgpAchievementsQuery.Item {
    // achievement and progress.status are required and fail with IllegalStateException when
    // missing. details and localized may be absent and simply yield null.
    val a = m.obj("achievement") ?: throw IllegalStateException("Field 'achievement' is missing or null")
    val status = a.obj("progress")?.obj("status") ?: throw IllegalStateException("Field 'status' is missing or null")
    val localized = a.obj("details")?.obj("localized")
    // on() picks each fragment by __typename, so at most the matching fragment is set. For
    // example, a status of {"__typename":"NGPAchievement_Locked","isHidden":true} gives
    // Locked(true) and no Unlocked part, while an unknown typename sets neither.
    return NgpAchievementsQuery.Item(
      NgpAchievementsQuery.Achievement(
        a.required("name") as String,
        NgpAchievementsQuery.Progress(
          NgpAchievementsQuery.Status(
            status.required("__typename") as String,
            status.on("NGPAchievement_Unlocked")?.let { NgpAchievementsQuery.OnNGPAchievement_Unlocked(it["unlockedAt"], it["readAt"]) },
            status.on("NGPAchievement_Locked")?.let { NgpAchievementsQuery.OnNGPAchievement_Locked(it["isHidden"] as Boolean?) },
          ),
        ),
        a.obj("details")?.let {
          // lockedSortOrder is read as a generic Number and narrowed with toInt. createdAt,
          // unlockedAt and readAt are passed on without a cast.
          NgpAchievementsQuery.Details(
            localized?.let { l ->
              NgpAchievementsQuery.Localized(
                l["title"] as String?, l["lockedDescription"] as String?, l["unlockedDescription"] as String?,
                l["lockedIconUrl"] as String?, l["unlockedIconUrl"] as String?, l["createdAt"],
                (l["lockedSortOrder"] as Number?)?.toInt(),
              )
            },
          )
        },
      ),
    )
  }

  /**
   * The status fragments are flattened back into the status map next to __typename, the inverse of
   * how on() splits them apart in item.
   */
  private fun fields(item: NgpAchievementsQuery.Item): Map<String, Any?> {
    val a = item.achievement
    val status = a.progress.status
    return mapOf(
      "achievement" to mapOf(
        "name" to a.name,
        "progress" to mapOf(
          "status" to mapOf("__typename" to status.__typename) +
              (status.onNGPAchievement_Unlocked?.let { mapOf("unlockedAt" to it.unlockedAt, "readAt" to it.readAt) } ?: emptyMap()) +
              (status.onNGPAchievement_Locked?.let { mapOf("isHidden" to it.isHidden) } ?: emptyMap()),
        ),
        "details" to a.details?.let { d ->
          mapOf(
            "localized" to d.localized?.let {
              mapOf(
                "title" to it.title, "lockedDescription" to it.lockedDescription,
                "unlockedDescription" to it.unlockedDescription, "lockedIconUrl" to it.lockedIconUrl,
                "unlockedIconUrl" to it.unlockedIconUrl, "createdAt" to it.createdAt,
                "lockedSortOrder" to it.lockedSortOrder,
              )
            },
          )
        },
      ),
    )
  }
}
