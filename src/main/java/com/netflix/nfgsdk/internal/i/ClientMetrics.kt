package com.netflix.nfgsdk.internal.i

/** The client metrics: the game's context that the features' reports carry. */
interface ClientMetrics
