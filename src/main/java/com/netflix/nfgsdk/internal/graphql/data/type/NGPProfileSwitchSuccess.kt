/*
 * Builds the NGPProfileSwitchSuccess ObjectType once and keeps it private; type() and
 * profileSwitchSuccess() both return it.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class NGPProfileSwitchSuccess {
  public companion object {
    private val profileSwitchSuccessType: ObjectType =
        ObjectType.Builder("NGPProfileSwitchSuccess").build()

    public fun type(): ObjectType = profileSwitchSuccessType

    /**
     * Second name for the same instance, implemented by calling type().
     */
    public fun profileSwitchSuccess(): ObjectType = type()
  }
}
