package com.netflix.nfgsdk.internal.graphql.data.type

/** NGPAchievement_UnlockInput: one achievement to unlock, with the item's idempotency key. */
data class NGPAchievement_UnlockInput(
  val achievementName: String,
  val idempotentKey: String,
)
