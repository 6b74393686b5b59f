/*
 * Describes the GraphQL Video interface type, which itself extends three interfaces, plus one
 * params argument definition; both are built once, and TypeAccessor only forwards to them.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.InterfaceType

object VideoType {
  private val paramsArg: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("params")
      .build()

  /**
   * The three interfaces are read once at initialization; CloudSaveDbRecord.diff.diff() and
   * ContextListener.CompositeMetrics.set() also appear in GameType's interface list.
   */
  private val type: InterfaceType = InterfaceType.Builder("Video")
      .interfaces(listOf(CloudSaveActionType.putMetric.set(),
      CloudSaveDbRecord.diff.diff(), ContextListener.CompositeMetrics.set())).build()

  fun paramsArgDefinition(): CompiledArgumentDefinition = paramsArg

  fun type(): InterfaceType = type

  object TypeAccessor {
    fun paramsArgDefinition(): CompiledArgumentDefinition = VideoType.paramsArgDefinition()

    fun type(): InterfaceType = VideoType.type()
  }
}
