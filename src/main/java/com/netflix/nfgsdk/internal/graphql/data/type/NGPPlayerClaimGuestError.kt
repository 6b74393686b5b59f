/*
 * Holds the Apollo ObjectType named NGPPlayer_ClaimGuestError, built once with no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class NGPPlayerClaimGuestError {
    public companion object {
        public val type: ObjectType = ObjectType.Builder("NGPPlayer_ClaimGuestError").build()
    }
}
