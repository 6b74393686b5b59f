package com.netflix.nfgsdk.internal.graphql.data.type

/** One key and value of the custom context an in-game config override is looked up for. */
data class NGPInGameConfigCustomContextKeyValuePair(
    val key: String,
    val value: String,
)
