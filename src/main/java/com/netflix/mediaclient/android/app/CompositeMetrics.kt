package com.netflix.mediaclient.android.app

import com.netflix.mediaclient.StatusCode

/** The common statuses (CommonStatus). */
object CompositeMetrics {
    /** OK. */
    @JvmField val getMetric = setIsValid(StatusCode.OK)
    /** The game is unavailable. */
    @JvmField val Utilities = setIsValid(StatusCode.GAME_UNAVAILABLE)
    /** The game is past its sunset. */
    @JvmField val getResolutionIntent = setIsValid(StatusCode.GAME_SUNSET)
}
