/*
 * Builds the NGPProgress_DeleteSlotSuccess ObjectType once and keeps it private; type() and
 * deleteSlotSuccess() both return it.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class NGPProgress_DeleteSlotSuccess {
  public companion object {
    private val deleteSlotSuccessType: ObjectType =
        ObjectType.Builder("NGPProgress_DeleteSlotSuccess").build()

    public fun type(): ObjectType = deleteSlotSuccessType

    /**
     * Second name for the same instance, implemented by calling type().
     */
    public fun deleteSlotSuccess(): ObjectType = type()
  }
}
