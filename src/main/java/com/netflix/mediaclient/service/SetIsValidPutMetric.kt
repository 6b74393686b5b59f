/*
 * Runs a startup sequence for a setIsValid value as coroutines in the receiver scope. Three loads
 * run concurrently and are all awaited, and their results then feed synchronous setIsValid calls
 * and a batch of notify coroutines. The boolean from setIsValid.putMetric(valid).get() is read
 * once and decides whether the social-enabled reports are registered through CompositeMetrics
 * callbacks. The function suspends until the first batch of notifications finishes. notifyFour
 * runs only when NotificationSdk is available, starts after that point and is not awaited here.
 */
package com.netflix.mediaclient.service

import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.service.user.UserAgent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal suspend fun CoroutineScope.putMetricSequence(valid: setIsValid) {
    val userAgentDeferred = async {
        loadUserAgent(valid = valid)
    }
    val sdkConfigAgentDeferred = async {
        loadSdkConfig(valid = valid)
    }
    val compositeMetricsDeferred = async {
        loadCompositeMetrics(valid = valid)
    }

    // All three loads already run concurrently, so the await order only decides which failure
    // surfaces first.
    val userAgent = userAgentDeferred.await()
    val compositeMetrics = compositeMetricsDeferred.await()
    val sdkConfigAgent = sdkConfigAgentDeferred.await()

    // This call needs the SDK config agent, so it must come after the awaits.
    setIsValid.getMetric(valid, sdkConfigAgent)

    val deferredNotifications = mutableListOf<Deferred<Unit>>()

    deferredNotifications.add(async {
        notifyThree(valid = valid, userAgent = userAgent)
    })
    deferredNotifications.add(async {
        notifyOne(valid = valid, userAgent = userAgent)
    })
    deferredNotifications.add(async {
        notifyTwo(
            valid = valid,
            userAgent = userAgent,
            compositeMetrics = compositeMetrics
        )
    })

    // Reading the flag once keeps notifyFive and both conditional blocks consistent.
    val loggingWasStarted = setIsValid.putMetric(valid).get()
    deferredNotifications.add(async {
        notifyFive(
            valid = valid,
            userAgent = userAgent,
            loggedDirectly = loggingWasStarted,
            sdkConfigAgent = sdkConfigAgent
        )
    })

    if (!loggingWasStarted) {
        setIsValid.CompositeMetrics(valid, sdkConfigAgent) {
            reportSocialEnabledDeferred(valid, userAgent, sdkConfigAgent)
        }
    }

    setIsValid.set(valid, sdkConfigAgent)

    setIsValid.CompositeMetrics(valid, sdkConfigAgent)

    // Waits only for the four notifications added so far.
    deferredNotifications.awaitAll()
    if (com.netflix.nfgsdk.internal.sdknotification.NotificationSdk.isAvailable()) {
        deferredNotifications.add(async {
            notifyFour(
                valid = valid,
                userAgent = userAgent
            )
        })
        if (!loggingWasStarted) {
            setIsValid.CompositeMetrics(valid, sdkConfigAgent) {
                reportSocialEnabledDeferred(valid)
            }
        }
    }
}

/**
 * Reports using only the current putMetric value, for the case where NotificationSdk is available.
 */
private fun reportSocialEnabledDeferred(
    valid: setIsValid,
) {
    setIsValid.set(valid)
        .diff(
            "Social-enabled (deferred)",
            setIsValid.putMetric(valid).get()
        )
}

/**
 * Reports through valid.getMetric() with the loaded agents and the current setIsValid values.
 */
private fun reportSocialEnabledDeferred(
    valid: setIsValid,
    userAgent: UserAgent,
    sdkConfigAgent: SdkConfigAgent
) {
    valid.getMetric()
        .set(
            "Social-enabled (deferred)",
            userAgent,
            setIsValid.putMetric(valid).get(),
            setIsValid.getMetric(valid),
            sdkConfigAgent,
            setIsValid.CompositeMetrics(valid),
            setIsValid.diff(valid)
        )
}
