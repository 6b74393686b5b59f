package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Represents the error scenario when the user tries to self-block.
 */
public class NGPPlayerPrivacy_SelfPlayerBlockError {
  public companion object {
    /**
     * This is a single shared instance, and type() and selfPlayerBlockError() both return it.
     */
    private val selfPlayerBlockErrorType: ObjectType =
        ObjectType.Builder("NGPPlayerPrivacy_SelfPlayerBlockError").build()

    public fun type(): ObjectType = selfPlayerBlockErrorType

    public fun selfPlayerBlockError(): ObjectType = type()
  }
}
