package com.netflix.games.player.profiles

import com.netflix.games.NetflixResult
import com.netflix.games.internal.DefaultMetricsClock
import com.netflix.games.internal.MetricsClock
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.nfgsdk.internal.i.RequestContext
import com.netflix.nfgsdk.internal.playeridentity.IdentityTracker
import java.util.UUID

/**
 * Handles retrieval and reporting of player identity-related metrics.
 */
class CompositeMetrics(
    private val profileId: String?,
    private val accessToken: String?,
    private val reporter: IdentityTracker,
    private val requestContext: RequestContext,
    private val config: SdkConfigAgent,
    private val clock: MetricsClock = DefaultMetricsClock,
) : GamerProfileSource {

    /**
     * Returns the gamer profile Id.
     * If the value is not available, returns a [NetflixResult] error.
     * Validates the profile ID configuration and reports the outcome.
     *
     * @return [NetflixResult] containing the legacy gamer profile Id or an error code.
     */
    override fun getGamerProfileId(): NetflixResult<String> {
        // The configuration check runs before the null check, so an unconfigured game gets -9 even
        // when a profile ID is present.
        if (!config.diff()) {
            reporter.reportError(
                code = StatusCode.LEGACY_GAMER_PROFILE_ID_NOT_SUPPORTED.diff().toString(),
                message = StatusCode.LEGACY_GAMER_PROFILE_ID_NOT_SUPPORTED.toString(),
                requestId = requestContext.requestId,
            )
            return NetflixResult.withError(
                -9,
                "Legacy gamer profile ID is not configured for this game",
            )
        }
        // Only null is rejected here; an empty or blank profileId is still returned as data.
        profileId ?: run {
            reporter.reportError(
                code = StatusCode.GAMER_PROFILE_ID_CREATION_FAILURE.diff().toString(),
                message = StatusCode.GAMER_PROFILE_ID_CREATION_FAILURE.toString(),
                requestId = requestContext.requestId,
            )
            return NetflixResult.withError(
                -1,
                "Gamer profile ID is not available",
            )
        }
        // Success is reported only after both checks pass, always under requestContext.requestId.
        reporter.reportSuccess(requestContext.requestId)
        return NetflixResult.withData(profileId)
    }

    /**
     * Returns the gamer access token.
     * If the value is not available, returns a [NetflixResult] error.
     * Validates the access token configuration and reports the request and its latency.
     *
     * @return [NetflixResult] containing the legacy gamer access token or an error code.
     */
    override fun getAccessToken(): NetflixResult<String> {
        // A fresh UUID per call pairs the start and finish reports of this one token request.
        val requestId = UUID.randomUUID().toString()
        // Taken before startTokenRequest, so latency includes that reporting call; init 100 and a
        // later now() of 130 give 30.
        val init = clock.now()
        reporter.startTokenRequest(
            gamerProfileRequestId = requestId,
            requestId = requestContext.requestId,
        )
        // Branch order matters: when config.equals() is false, -9 wins over -1 even when the token
        // is null.
        val result = when {
            !config.equals() -> NetflixResult.withError(
                -9,
                "Legacy gamer access token is not configured for this game",
            )

            accessToken == null -> NetflixResult.withError(
                -1,
                "Gamer access token is not available",
            )

            else -> NetflixResult.withData(accessToken)
        }
        // Every outcome, errors included, is reported here because the when has no early return.
        reporter.finishTokenRequest(
            gamerProfileRequestId = requestId,
            requestId = requestContext.requestId,
            latency = clock.now() - init,
            result = result,
        )
        return result
    }
}
