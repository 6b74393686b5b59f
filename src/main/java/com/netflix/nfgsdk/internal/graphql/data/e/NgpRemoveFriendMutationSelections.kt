package com.netflix.nfgsdk.internal.graphql.data.e

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.ArgumentDefinitions
import com.netflix.nfgsdk.internal.graphql.data.type.IFtlSession
import com.netflix.nfgsdk.internal.graphql.data.type.NetworkDispatcherNetworkDispatcherListener

/** The selections of [NgpRemoveFriendMutation], as its document writes them. */
object NgpRemoveFriendMutationSelections {
  private val __NgpRemoveFriend: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = NetworkDispatcherNetworkDispatcherListener.stringType.notNull()
      ).build(),
      CompiledField.Builder(
        name = "message",
        type = NetworkDispatcherNetworkDispatcherListener.stringType
      ).build()
  )

  private val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "ngpRemoveFriend",
        type = IFtlSession.type().notNull()
      ).arguments(listOf(
        CompiledArgument.Builder(ArgumentDefinitions.inputArg()).value(mapOf("playerId" to CompiledVariable("playerId"))).build()
      )).selections(__NgpRemoveFriend).build()
  )

  val selections: List<CompiledSelection> = __root
}
