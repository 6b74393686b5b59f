package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class NGPPlayer_ProfileIconUnavailableError {
  public companion object {
    /**
     * NGPPlayer_ProfileIconOutcome also uses this as the error member of the NGPPlayer_ProfileIconOutcome union.
     */
    private val profileIconUnavailableErrorType: ObjectType =
        ObjectType.Builder("NGPPlayer_ProfileIconUnavailableError").build()

    public fun type(): ObjectType = profileIconUnavailableErrorType

    public fun profileIconUnavailableError(): ObjectType = type()
  }
}
