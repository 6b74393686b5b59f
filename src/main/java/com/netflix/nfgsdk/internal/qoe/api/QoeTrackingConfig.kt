package com.netflix.nfgsdk.internal.qoe.api

/** The quality-of-experience tracking config the backend gives the SDK. */
data class QoeTrackingConfig(
    val enabled: Boolean?,
    val samplingPercent: Int?,
    val reportIntervalSeconds: Int?,
    val maxBatchSize: Int?,
    val endpoint: String?,
    val events: List<String>?,
)
