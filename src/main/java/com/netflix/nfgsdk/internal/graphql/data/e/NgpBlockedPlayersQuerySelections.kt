/*
 * Describes, as Apollo compiled selections, the blocked-players query's response: a required list
 * of blocked players, each read for an ID, a handle and an avatar URL.
 */
package com.netflix.nfgsdk.internal.graphql.data.e

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.IdType
import com.netflix.nfgsdk.internal.graphql.data.type.NGPPlayerPrivacyBlockType
import com.netflix.nfgsdk.internal.graphql.data.type.StringType

/** The selections of [NgpBlockedPlayersQuery], as its document writes them. */
object NgpBlockedPlayersQuerySelections {
  /**
   * Only playerId is required per entry; handle and avatarUrl may be null.
   */
  private val __NgpBlockedPlayer: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "playerId",
        type = IdType.type().notNull()
      ).build(),
      CompiledField.Builder(
        name = "handle",
        type = StringType.stringType
      ).build(),
      CompiledField.Builder(
        name = "avatarUrl",
        type = StringType.stringType
      ).build()
  )

  /**
   * Neither the list nor its elements may be null, though an empty list is valid; the query passes
   * no arguments.
   */
  private val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "ngpBlockedPlayers",
        type = NGPPlayerPrivacyBlockType.type.notNull().list().notNull()
      ).selections(__NgpBlockedPlayer).build()
  )

  val selections: List<CompiledSelection> = __root
}
