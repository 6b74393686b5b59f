/*
 * Builds the NGPPlayerPrivacy_PlayerBlockNotFoundError ObjectType once and keeps it private;
 * type() and playerBlockNotFoundError() are two names for reading it.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class NGPPlayerPrivacy_PlayerBlockNotFoundError {
  public companion object {
    private val playerBlockNotFoundErrorType: ObjectType =
        ObjectType.Builder("NGPPlayerPrivacy_PlayerBlockNotFoundError").build()

    public fun type(): ObjectType = playerBlockNotFoundErrorType

    /**
     * Delegates to type(), so both accessors stay in step if the backing value changes.
     */
    public fun playerBlockNotFoundError(): ObjectType = type()
  }
}
