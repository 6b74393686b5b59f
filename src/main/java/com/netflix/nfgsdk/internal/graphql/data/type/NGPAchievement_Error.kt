package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

/** The error of one item of an unlock: the achievement's name and the server's message. */
class NGPAchievement_Error {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("NGPAchievement_Error").build()
  }
}
