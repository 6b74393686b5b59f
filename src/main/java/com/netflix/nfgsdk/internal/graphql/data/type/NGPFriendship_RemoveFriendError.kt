/*
 * Builds this error descriptor once, on first companion access, declaring it an implementer of the
 * NGPSocial_ErrorOutcome interface.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/** The remove-friend error type. */
class NGPFriendship_RemoveFriendError {
    companion object {
        val type: ObjectType = ObjectType.Builder("NGPFriendship_RemoveFriendError")
            .interfaces(listOf(NGPSocial_ErrorOutcome.errorOutcome())).build()
    }
}
