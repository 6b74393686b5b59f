/*
 * Object type that implements NGPAchievement_Error and is one member of the
 * NGPAchievement_UnlockOutcome union.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/** NGPAchievement_UnlockArchivedError: the unlock named an archived achievement. */
class NGPAchievement_UnlockArchivedError {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPAchievement_UnlockArchivedError")
        .interfaces(listOf(NGPAchievement_Error.type))
        .build()
  }
}
