/*
 * Describes the GraphQL Game object type and five argument definitions, each built once when the
 * object is first used. The two params definitions share a name, as do the two context
 * definitions, yet each is its own instance. A caller therefore gets whichever instance its
 * accessor returns, so swapping the numbered and unnumbered getters changes which object is used.
 * TypeAccessor only forwards to the outer getters and holds no state of its own.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.InterfaceType
import com.apollographql.apollo.api.ObjectType

object GameType {
  private val paramsArg: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("params")
      .build()

  /**
   * A distinct instance from paramsArg even though both carry the name params.
   */
  private val paramsArg2: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("params")
      .build()

  private val contextArg: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("context")
      .build()

  /**
   * A separate instance from contextArg under the same context name.
   */
  private val contextArg2: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("context").build()

  private val taglineRequestArg: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("taglineRequest").build()

  /**
   * The interface list is evaluated once, during object initialization, so the five calls run then
   * and Game keeps their results from that point on.
   */
  private val type: ObjectType = ObjectType.Builder("Game")
      .interfaces(listOf(retry.putMetric.diff(), failedExclusiveAction.set.putMetric(),
      init.getMetric.diff(), CloudSaveDbRecord.diff.diff(), ContextListener.CompositeMetrics.set())).build()

  fun paramsArgDefinition2(): CompiledArgumentDefinition = paramsArg2

  fun paramsArgDefinition(): CompiledArgumentDefinition = paramsArg

  fun contextArgDefinition(): CompiledArgumentDefinition = contextArg

  fun contextArgDefinition2(): CompiledArgumentDefinition = contextArg2

  fun taglineRequestArgDefinition(): CompiledArgumentDefinition = taglineRequestArg

  fun type(): ObjectType = type

  object TypeAccessor {
    fun paramsArgDefinition(): CompiledArgumentDefinition = GameType.paramsArgDefinition()

    fun paramsArgDefinition2(): CompiledArgumentDefinition = GameType.paramsArgDefinition2()

    fun contextArgDefinition(): CompiledArgumentDefinition = GameType.contextArgDefinition()

    fun contextArgDefinition2(): CompiledArgumentDefinition = GameType.contextArgDefinition2()

    fun taglineRequestArgDefinition(): CompiledArgumentDefinition =
        GameType.taglineRequestArgDefinition()

    fun type(): ObjectType = GameType.type()
  }
}
