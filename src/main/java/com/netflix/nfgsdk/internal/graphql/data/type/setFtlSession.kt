package com.netflix.nfgsdk.internal.graphql.data.type

/** NGPAchievement_UnlockInput: one achievement to unlock, with the item's idempotency key. */
data class setFtlSession(
  val achievementName: String,
  val idempotentKey: String,
)
