package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class NGPPlayer_ProfileIcon {
  public companion object {
    /**
     * NGPPlayer_ProfileIconOutcome shares this instance and lists it as a union member.
     */
    private val profileIconType: ObjectType = ObjectType.Builder("NGPPlayer_ProfileIcon").build()

    public fun type(): ObjectType = profileIconType

    public fun profileIcon(): ObjectType = type()
  }
}
