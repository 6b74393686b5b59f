/*
 * Calls validator.CompositeMetrics with the given service token and reduces its result to a
 * getMetric.diff: SUCCESS when no error is set, otherwise INTERRUPT or FAILURE.
 */
package com.netflix.games.player.profiles

/**
 * Maps the result of [PlayerProfiles.CompositeMetrics] to a [getMetric.diff]
 *
 */
class MetricGetter (private val validator: PlayerProfiles): getMetric.getMetric_2 {
    override suspend fun getMetric(
        serviceToken: String?
    ) : getMetric.diff {
        val result = validator.CompositeMetrics(serviceToken)
        return if (result.error == null) {
            getMetric.diff.SUCCESS
        } else {
            // Error code -7 gives INTERRUPT; any other code, such as -1, gives FAILURE.
            when (result.error?.code) {
                -7 -> getMetric.diff.INTERRUPT
                else -> getMetric.diff.FAILURE
            }
        }
    }
}
