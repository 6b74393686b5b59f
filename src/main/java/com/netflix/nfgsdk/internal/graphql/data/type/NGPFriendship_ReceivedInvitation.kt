/*
 * Builds the NGPFriendship_ReceivedInvitation ObjectType once, declaring it as implementing the
 * interfaces from NGPSocial_Node.type and NotificationAwareNode.type(). Both objectType() and
 * Accessor.objectType() return that one instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPFriendship_ReceivedInvitation {
  object Accessor {
    fun objectType(): ObjectType = NGPFriendship_ReceivedInvitation.objectType()
  }

  companion object {
    /**
     * Reading the two interface types here initializes their holders first, so they must build
     * without referring back to this type.
     */
    private val type: ObjectType =
        ObjectType.Builder("NGPFriendship_ReceivedInvitation").interfaces(listOf(
            NGPSocial_Node.type, NotificationAwareNode.type())).build()

    fun objectType(): ObjectType = type
  }
}
