/*
 * Builds the Apollo ObjectType descriptor for this schema type, with the single interface taken
 * from resetState.getMetric.set().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class AB71816_PinotAudioAndSubtitlesTabSectionTreatment {
  companion object {
    val type: ObjectType = ObjectType.Builder("AB71816_PinotAudioAndSubtitlesTabSectionTreatment").interfaces(listOf(resetState.getMetric.set())
    ).build()
  }
}
