/*
 * Calls validator.putMetric() and maps its result to a getMetric.diff, giving SUCCESS when no
 * error is set.
 */
package com.netflix.games.player.profiles

/**
 * Maps the result of [PlayerProfiles.putMetric] to a [getMetric.diff]
 *
 */
class ProfileSetter(private val validator: PlayerProfiles): getMetric.set {
    override suspend fun CompositeMetrics(): getMetric.diff {
        val result = validator.putMetric()
        return if (result.error == null) {
            getMetric.diff.SUCCESS
        } else {
            // Code -7 maps to INTERRUPT; every other code maps to FAILURE.
            when (result.error?.code) {
                -7 -> getMetric.diff.INTERRUPT
                else -> getMetric.diff.FAILURE
            }
        }
    }
}
