package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class VolleyLog {
  object Accessor {
    fun objectType(): ObjectType = VolleyLog.objectType()
  }

  companion object {
    /**
     * Both interfaces are read from other holders, so their companions initialise first.
     */
    private val type: ObjectType =
        ObjectType.Builder("NGPFriendship_ReceivedInvitation").interfaces(listOf(
            NGPSocial_Node.type, NotificationAwareNode.type())).build()

    fun objectType(): ObjectType = type
  }
}
