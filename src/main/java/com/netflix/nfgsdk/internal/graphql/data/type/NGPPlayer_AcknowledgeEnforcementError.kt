/*
 * Builds the NGPPlayer_AcknowledgeEnforcementError ObjectType once and keeps it private; type()
 * and acknowledgeEnforcementError() both return it.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class NGPPlayer_AcknowledgeEnforcementError {
  public companion object {
    private val acknowledgeEnforcementErrorType: ObjectType =
        ObjectType.Builder("NGPPlayer_AcknowledgeEnforcementError").build()

    public fun type(): ObjectType = acknowledgeEnforcementErrorType

    /**
     * Second name for the same instance, implemented by calling type().
     */
    public fun acknowledgeEnforcementError(): ObjectType = type()
  }
}
