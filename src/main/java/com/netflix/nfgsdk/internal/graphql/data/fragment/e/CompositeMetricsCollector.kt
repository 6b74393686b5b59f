/*
 * Declares, as Apollo compiled selections, the fields one GraphQL fragment requests for a game's
 * detail view, so that the normalized cache can read and write that data field by field. The
 * nested selection lists for sub-objects are built first. They are then assembled into the
 * top-level fields list, which putMetric returns. Every argument value here is a fixed literal, so
 * the selections never depend on query variables.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.ExecutorDeliveryResponseDeliveryRunnable
import com.netflix.nfgsdk.internal.graphql.data.type.TaglineMessage
import com.netflix.nfgsdk.internal.graphql.data.type.StringType
import com.netflix.nfgsdk.internal.graphql.data.type.internalNotifyOnFinished
import com.netflix.nfgsdk.internal.graphql.data.type.notifyOnFinishedSuccess
import com.netflix.nfgsdk.internal.graphql.data.type.onCompleted
import com.netflix.nfgsdk.internal.graphql.data.type.onRequestStarted
import com.netflix.nfgsdk.internal.graphql.data.type.onUnhandledError
import com.netflix.nfgsdk.internal.graphql.data.type.parseAndDeliverNetworkError

/**
 * Holds only immutable lists that are built once, when the object is first initialized. No member
 * reassigns them, so putMetric returns the same fields list to every caller.
 */
public object CompositeMetricsCollector {
  /**
   * Compiled selections of the game detail fields.
   */
  @JvmStatic
  public fun putMetric(): List<CompiledSelection> = fields

  /**
   * These are the sub-selections for contextualSynopsis. Neither field is wrapped with notNull,
   * unlike __typename in similarGamesSelections.
   */
  private val contextualSynopsisSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "text",
      type = StringType.diff.CompositeMetrics()
    ).build(),
    CompiledField.Builder(
      name = "evidenceKey",
      type = StringType.diff.CompositeMetrics()
    ).build()
  )

  /**
   * This list holds the one field read inside taglineMessage. The inner field is named tagline,
   * while its parent field is named taglineMessage.
   */
  private val taglineSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "tagline",
      type = StringType.diff.CompositeMetrics()
    ).build()
  )

  /**
   * Only the name is requested from the developer object.
   */
  private val developerSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = StringType.diff.CompositeMetrics()
    ).build()
  )

  /**
   * Both player counts use the same type expression as releaseYear,
   * onCompleted.putMetric.getMetric(). The modes field is a list whose elements are marked
   * non-null, but the list itself is not marked non-null.
   */
  private val featuresSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "modes",
      type = StringType.diff.CompositeMetrics().notNull().list()
    ).build(),
    CompiledField.Builder(
      name = "maximumPlayers",
      type = onCompleted.putMetric.getMetric()
    ).build(),
    CompiledField.Builder(
      name = "minimumPlayers",
      type = onCompleted.putMetric.getMetric()
    ).build(),
    CompiledField.Builder(
      name = "requiresConnectivity",
      type = StringType.diff.CompositeMetrics()
    ).build(),
    CompiledField.Builder(
      name = "hasControllerSupport",
      type = StringType.diff.CompositeMetrics()
    ).build()
  )

  /**
   * These are the sub-selections for the horizontalArtworks alias. They request key and url from
   * each artwork.
   */
  private val horizontalArtworkSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "key",
      type = StringType.diff.CompositeMetrics()
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = StringType.diff.CompositeMetrics()
    ).build()
  )

  /**
   * This list has the same content as horizontalArtworkSelections. Only the arguments on the
   * parent artworks field tell the two requests apart.
   */
  private val verticalArtworkSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "key",
      type = StringType.diff.CompositeMetrics()
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = StringType.diff.CompositeMetrics()
    ).build()
  )

  /**
   * __typename is non-null and comes first, so the concrete type of each item is always known.
   * Both fragments have typeCondition Game and possibleTypes [Game], so for a Game item both apply
   * and their selections, from addMetricsCollector.getMetric() and getSnapshot.diff(), are merged
   * onto the same object. For any other typename, only __typename is read.
   */
  private val similarGamesSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringType.diff.CompositeMetrics().notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Game",
      possibleTypes = listOf(
        "Game"
      )
    ).selections(
      selections = addMetricsCollector.getMetric()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Game",
      possibleTypes = listOf(
        "Game"
      )
    ).selections(
      selections = getSnapshot.diff()
    ).build()
  )

  /**
   * Kotlin runs object property initializers in declaration order, so the nested lists must stay
   * declared above this one for it to see them already built. The two artworks entries share one
   * field name. In the response, their aliases horizontalArtworks and verticalArtworks tell them
   * apart, and in the cache, their different arguments do. For example, the horizontal entry
   * passes GAME_ART_HORIZONTAL with width 450, and the vertical entry passes GAME_ART_VERTICAL
   * with width 608. Both pass format WEBP and formats WEBP and JPG.
   */
  private val fields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "contextualSynopsis",
      type = ExecutorDeliveryResponseDeliveryRunnable.getMetric.diff()
    ).arguments(
      listOf(
        CompiledArgument.Builder(onUnhandledError.putMetric.CompositeMetrics())
          .value(mapOf("textEvidenceUiContext" to "ODP")).build()
      )
    ).selections(
      selections = contextualSynopsisSelections
    ).build(),
    CompiledField.Builder(
      name = "orientation",
      type = internalNotifyOnFinished.putMetric.diff()
    ).build(),
    CompiledField.Builder(
      name = "deviceCompatibility",
      type = StringType.diff.CompositeMetrics()
    ).build(),
    CompiledField.Builder(
      name = "supportedLanguages",
      type = StringType.diff.CompositeMetrics().notNull().list()
    ).build(),
    CompiledField.Builder(
      name = "version",
      type = StringType.diff.CompositeMetrics()
    ).build(),
    CompiledField.Builder(
      name = "releaseYear",
      type = onCompleted.putMetric.getMetric()
    ).build(),
    CompiledField.Builder(
      name = "taglineMessage",
      type = TaglineMessage.diff.set()
    ).arguments(
      listOf(
        CompiledArgument.Builder(onUnhandledError.putMetric.putMetric())
          .value(mapOf("typedUiContext" to "ODP")).build()
      )
    ).selections(
      selections = taglineSelections
    ).build(),
    CompiledField.Builder(
      name = "developer",
      type = parseAndDeliverNetworkError.getMetric.getMetric()
    ).selections(
      selections = developerSelections
    ).build(),
    CompiledField.Builder(
      name = "features",
      type = notifyOnFinishedSuccess.getMetric.diff()
    ).selections(
      selections = featuresSelections
    ).build(),
    CompiledField.Builder(
      name = "artworks",
      type = onRequestStarted.putMetric.set().notNull().list()
    ).alias("horizontalArtworks").arguments(
      listOf(
        CompiledArgument.Builder(onUnhandledError.putMetric.diff()).value(
          mapOf(
          "artworkType" to "GAME_ART_HORIZONTAL",
          "format" to "WEBP",
          "formats" to listOf(
          "WEBP",
          "JPG"
        ),
          "dimension" to mapOf(
          "width" to 450,
          "matchStrategy" to "CLOSEST",
          "scaleStrategy" to "DEFAULT"
        )
        )
        ).build()
      )
    ).selections(
      selections = horizontalArtworkSelections
    ).build(),
    CompiledField.Builder(
      name = "artworks",
      type = onRequestStarted.putMetric.set().notNull().list()
    ).alias("verticalArtworks").arguments(
      listOf(
        CompiledArgument.Builder(onUnhandledError.putMetric.diff()).value(
          mapOf(
          "artworkType" to "GAME_ART_VERTICAL",
          "format" to "WEBP",
          "formats" to listOf(
          "WEBP",
          "JPG"
        ),
          "dimension" to mapOf(
          "width" to 608,
          "matchStrategy" to "CLOSEST",
          "scaleStrategy" to "DEFAULT"
        )
        )
        ).build()
      )
    ).selections(
      selections = verticalArtworkSelections
    ).build(),
    CompiledField.Builder(
      name = "similarGames",
      type = onUnhandledError.putMetric.isValid().list()
    ).selections(
      selections = similarGamesSelections
    ).build()
  )
}
