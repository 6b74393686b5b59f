/*
 * Builds the NGPPlayer_PreferredLanguageInvalidError ObjectType once and keeps it private; type()
 * and preferredLanguageInvalidError() both return it.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class NGPPlayer_PreferredLanguageInvalidError {
  public companion object {
    private val preferredLanguageInvalidErrorType: ObjectType =
        ObjectType.Builder("NGPPlayer_PreferredLanguageInvalidError").build()

    public fun type(): ObjectType = preferredLanguageInvalidErrorType

    /**
     * Second name for the same instance, implemented by calling type().
     */
    public fun preferredLanguageInvalidError(): ObjectType = type()
  }
}
