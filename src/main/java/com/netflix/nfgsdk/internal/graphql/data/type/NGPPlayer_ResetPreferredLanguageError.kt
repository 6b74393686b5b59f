/*
 * Builds the NGPPlayer_ResetPreferredLanguageError ObjectType once and keeps it private; type()
 * and resetPreferredLanguageError() both return it.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class NGPPlayer_ResetPreferredLanguageError {
  public companion object {
    private val resetPreferredLanguageErrorType: ObjectType =
        ObjectType.Builder("NGPPlayer_ResetPreferredLanguageError").build()

    public fun type(): ObjectType = resetPreferredLanguageErrorType

    /**
     * Second name for the same instance, implemented by calling type().
     */
    public fun resetPreferredLanguageError(): ObjectType = type()
  }
}
