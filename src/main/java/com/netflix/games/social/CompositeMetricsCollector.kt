/*
 * Wraps player-social operations: list lookups, a per-id lookup and panel launches. Each call
 * takes a start time and a new correlator id and reports its start to statsReporter, then checks
 * for an active player or profile and for a featureProvider flag. If both pass, it either runs a
 * use case or opens an SDK UI panel. It then reports the outcome and elapsed time under the same
 * correlator id. Result-returning calls turn every failure into a NetflixResult error: -3 when no
 * player is selected, -9 when the feature is off, and -2 or -1 for thrown exceptions. Only their
 * completed paths end by calling set() on the auth repository.
 */
package com.netflix.games.social

import android.content.Context
import com.netflix.games.Error
import com.netflix.games.NetflixResult
import com.netflix.games.player.profiles.Profile
import com.netflix.games.social.db.SocialDatabaseManager
import com.netflix.games.social.ui.b.SocialUiAgentImpl
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.auth.AuthRepository
import com.netflix.mediaclient.ui.auth.SdkAuthRepository
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * The default coroutineContext runs on Dispatchers.IO with a SupervisorJob, so one failing child
 * coroutine does not cancel the scope or its siblings.
 */
internal class CompositeMetricsCollector private constructor(
    private val context: Context, private val userAgent: UserAgent,
    private val featureProvider: getMetrics,
    private val settings: com.netflix.games.e.NetworkMonitor,
    private val sdkMetrics: com.netflix.games.a.CompositeMetrics,
    private val serviceTag: String = "nf_socialServiceImpl",
    private val statsReporter: com.netflix.games.social.c.diff = com.netflix.games.social.c.getMetric(settings),
    private val authRepository: AuthRepository = SdkAuthRepository(),
    override val coroutineContext: CoroutineContext = Dispatchers.IO + SupervisorJob() + CoroutineName("SocialServiceImpl")
) : com.netflix.games.a.diff, createMetrics, CoroutineScope {

    companion object {
        /**
         * Succeeds only when error is null and data is non-null; the UI models become Profile
         * objects before transform is applied. A result with null data and null error still
         * becomes an error, with code -1 and a null message.
         */
        private fun <T> sendResult(
            result: NetflixResult<List<com.netflix.games.social.ui.models.diff>>,
            transform: (List<Profile>) -> T
        ): NetflixResult<T> {
            return if (result.error == null && result.data != null) {
                val result = result.data?.map {
                    Profile(
                        it.CompositeMetrics(), it.diff()
                    )
                } ?: emptyList()
                NetflixResult.withData(transform(result))
            } else {
                NetflixResult.withError(
                    result.error?.code ?: -1,
                    result.error?.message
                )
            }
        }
    }

    // Logs the failure and maps it to an error result; state errors get their own code
    private fun <T> putMetric(e: Exception): NetflixResult<T> {
        // Calls the default set implementation of the com.netflix.games.a.diff interface
        // explicitly, because this class declares its own zero-argument set.
        super<com.netflix.games.a.diff>.set("Failed " + e.message)
        // The is check also sends subclasses of IllegalStateException to code -2.
        return if (e is IllegalStateException) {
            NetflixResult.withError(-2, e.message)
        } else {
            NetflixResult.withError(-1, e.message)
        }
    }

    /**
     * Runs after stats are reported, so its time is not in the reported duration; early -3/-9
     * returns never reach it.
     */
    private suspend fun set() {
        withContext(Dispatchers.IO) {
            authRepository.set(context)
        }
    }

    /**
     * Returns nothing, so statsReporter is the only place outcomes are recorded. This method is
     * gated by featureProvider.putMetric(), while the other panel methods use set() or diff().
     */
    override suspend fun CompositeMetrics(profileId: String) {
        val time = com.netflix.games.internal.ElapsedClock.elapsedRealtime()
        val correlatorId = com.netflix.nfgsdk.internal.cloudsave.a.CorrelatorIds.newId()
        statsReporter.getMetric(profileId, correlatorId)

        // Without a current profile, the failure is reported with duration 0 and Error(-3), and no
        // panel is shown.
        userAgent.currentProfile ?: run {
            statsReporter.putMetric(
                0L, correlatorId,
                null,
                Error(-3)
            )
            return
        }

        if (featureProvider.putMetric()) {
            userAgent.clientContext.sdkUi()
                .showReportPlayerPanel(profileId)
            // Measures from the start of the call until showReportPlayerPanel returns, not until
            // the panel is dismissed.
            val duration =
                com.netflix.games.internal.ElapsedClock.elapsedRealtime() - time
            statsReporter.diff(duration, correlatorId)
        } else {
            statsReporter.putMetric(
                0L, correlatorId,
                null,
                Error(-9)
            )
        }
    }

    /**
     * Checks currentPlayerId, not currentProfile as the panel methods do. The lookup's result is
     * returned unchanged, with exceptions mapped through putMetric.
     */
    override suspend fun CompositeMetrics(profileIds: List<String>): NetflixResult<Map<String, PresenceInfoResult>> {
        // Get telemetry stats
        val now = com.netflix.games.internal.ElapsedClock.elapsedRealtime()
        val statsId = com.netflix.nfgsdk.internal.cloudsave.a.CorrelatorIds.newId()
        // Reports the requested ids before any check, so even rejected calls have a start entry
        // for statsId.
        statsReporter.putMetric(set = profileIds, correlatorId = statsId)
        // Check whether the profile is set
        val activeUserProfileId = userAgent.currentPlayerId
            ?: return NetflixResult.withError<Map<String, PresenceInfoResult>>(
                -3, "player not selected"
            ).also {
                statsReporter.getMetric(
                    result = it,
                    duration = 0,
                    correlatorId = statsId
                )
            }
        // check whether the feature is supported by the account
        if (!featureProvider.set()) {
            return NetflixResult.withError<Map<String, PresenceInfoResult>>(
                -9, "feature not supported"
            ).also {
                statsReporter.getMetric(
                    result = it,
                    duration = 0,
                    correlatorId = statsId
                )
            }

        }

        // Exceptions thrown while building the use case or while running its suspend call both end
        // up as error results, so the stats report and auth refresh below still run.
        val result: NetflixResult<Map<String, PresenceInfoResult>> = try {
            val useCase = com.netflix.games.social.network.CompositeMetricsCollector(
                userAgent.graphQLRepository,
                profileIds
            )
            useCase.set()
        } catch (t: Exception) {
            putMetric(t)
        }

        // measure the time taken by the operation and log it into the stats
        val duration = com.netflix.games.internal.ElapsedClock.elapsedRealtime() - now
        // Reported with the measured duration, whether the result is data or an error.
        statsReporter.getMetric(result, duration, statsId)
        set()
        return result
    }

    /**
     * Returns the constructor-supplied tag, which defaults to "nf_socialServiceImpl".
     */
    override fun CompositeMetrics() = serviceTag

    /**
     * Follows the same check order as the presence lookup: player, then featureProvider.set(),
     * then the use case, then stats and the auth call.
     */
    override suspend fun diff(): NetflixResult<List<Profile>> {
        val time = com.netflix.games.internal.ElapsedClock.elapsedRealtime()
        val correlatorId = com.netflix.nfgsdk.internal.cloudsave.a.CorrelatorIds.newId()
        statsReporter.getMetric(correlatorId)
        val activeUserProfileId = userAgent.currentPlayerId
            ?: return NetflixResult.withError<List<Profile>>(
                -3, "player not selected"
            ).also {
                statsReporter.diff(
                    result = it,
                    duration = 0,
                    correlatorId = correlatorId
                )
            }

        // check whether the feature is supported by the account
        if (!featureProvider.set()) {
            return NetflixResult.withError<List<Profile>>(
                -9, "feature not supported"
            ).also {
                statsReporter.diff(
                    result = it,
                    duration = 0,
                    correlatorId = correlatorId
                )
            }
        }

        val result: NetflixResult<List<Profile>> = try {
            // The cast of featureProvider.getMetric() happens inside try, so a ClassCastException
            // becomes code -1. The use case gets its own new correlator id, separate from the one
            // used for stats.
            val useCase = com.netflix.games.social.a.FriendsOperation(
                context,
                userAgent,
                featureProvider.getMetric() as SocialDatabaseManager,
                featureProvider.CompositeMetrics(),
                com.netflix.nfgsdk.internal.cloudsave.a.CorrelatorIds.newId(),
                settings
            )
            // The identity transform returns the converted Profile list as is.
            sendResult(useCase.putMetric()) { it }
        } catch (t: Exception) {
            putMetric(t)
        }
        // measure the time taken by the operation and log it into the stats
        val duration = com.netflix.games.internal.ElapsedClock.elapsedRealtime() - time
        statsReporter.diff(result, duration, correlatorId)
        set()
        return result
    }

    /**
     * Returns the constructor-supplied sdkMetrics instance without wrapping it.
     */
    override fun putMetric(): com.netflix.games.a.CompositeMetrics = sdkMetrics

    /**
     * Requires currentProfileGuid rather than currentPlayerId, so it can fail with -3 while the
     * list methods succeed, or the other way round.
     */
    override suspend fun getMetric(profileId: String): NetflixResult<String> {
        val startMillis = com.netflix.games.internal.ElapsedClock.elapsedRealtime()
        val correlatorId = com.netflix.nfgsdk.internal.cloudsave.a.CorrelatorIds.newId()
        statsReporter.set(profileId, correlatorId)
        val activeUserProfileId = userAgent.currentProfileGuid
            ?: return NetflixResult.withError<String>(
                -3, "player not selected"
            ).also {
                statsReporter.set(
                    correlatorId = correlatorId,
                    clientProfileId = profileId,
                    result = it,
                    durationMillis = 0
                )
            }

        if (!featureProvider.set()) {
            return NetflixResult.withError<String>(
                -9, "feature not supported"
            ).also {
                statsReporter.set(
                    correlatorId = correlatorId,
                    clientProfileId = profileId,
                    result = it,
                    durationMillis = 0
                )
            }
        }

        // Likewise, a provider that is not a SocialUiAgentImpl fails inside try and maps to code -1.
        val operationResult = try {
            (featureProvider as SocialUiAgentImpl).isValid(profileId)
        } catch (t: Exception) {
            putMetric(t)
        }
        // Keeps only the id of the returned data and passes any error through. After an exception,
        // data is null and the error holds the code from putMetric.
        val result = NetflixResult(data = operationResult.data?.id, error = operationResult.error)

        val duration = com.netflix.games.internal.ElapsedClock.elapsedRealtime() - startMillis
        statsReporter.set(
            clientProfileId = profileId,
            correlatorId = correlatorId,
            result = result,
            durationMillis = duration
        )
        set()
        return result
    }

    /**
     * Unlike the other lookups, this one is gated by featureProvider.diff(); diff() also gates the
     * block panel below.
     */
    override suspend fun getMetric(): NetflixResult<List<Profile>> {
        val time = com.netflix.games.internal.ElapsedClock.elapsedRealtime()
        val correlatorId = com.netflix.nfgsdk.internal.cloudsave.a.CorrelatorIds.newId()
        statsReporter.set(correlatorId = correlatorId)
        val activeUserProfileId = userAgent.currentPlayerId
            ?: return NetflixResult.withError<List<Profile>>(
                -3, "player not selected"
            ).also {
                statsReporter.putMetric(
                    result = it,
                    duration = 0,
                    correlatorId = correlatorId
                )
            }

        // Check whether the feature is supported by the account
        if (!featureProvider.diff()) {
            return NetflixResult.withError<List<Profile>>(
                -9, "feature not supported"
            ).also {
                statsReporter.putMetric(
                    result = it,
                    duration = 0,
                    correlatorId = correlatorId
                )
            }
        }
        val result: NetflixResult<List<Profile>> = try {

            val useCase = com.netflix.games.social.a.BlockedOperation(
                context,
                userAgent,
                featureProvider.getMetric() as SocialDatabaseManager,
                featureProvider.CompositeMetrics(),
                com.netflix.nfgsdk.internal.cloudsave.a.CorrelatorIds.newId(),
                settings
            )

            // Same conversion as the profile list in diff(), applied to the result of the
            // operation's set().
            sendResult(useCase.set()) { it }
        } catch (t: Exception) {
            putMetric(t)
        }
        // measure the time taken by the operation and log it into the stats
        val duration = com.netflix.games.internal.ElapsedClock.elapsedRealtime() - time
        statsReporter.putMetric(
            result = result,
            duration = duration,
            correlatorId = correlatorId
        )
        set()
        return result
    }

    /**
     * Same flow as the report panel, but it is gated by diff() and opens the block panel. The
     * start and the outcome are reported through different statsReporter methods.
     */
    override suspend fun putMetric(profileId: String) {
        val time = com.netflix.games.internal.ElapsedClock.elapsedRealtime()
        val correlatorId = com.netflix.nfgsdk.internal.cloudsave.a.CorrelatorIds.newId()
        statsReporter.CompositeMetrics(profileId, correlatorId)
        // When no current profile exists, the -3 outcome is reported with duration 0, then the
        // method returns.
        userAgent.currentProfile ?: run {
            statsReporter.set(
                0L, correlatorId,
                null,
                Error(-3)
            )
            return
        }

        if (featureProvider.diff()) {
            userAgent.clientContext.sdkUi()
                .showBlockPlayerPanel(profileId)
            val duration =
                com.netflix.games.internal.ElapsedClock.elapsedRealtime() - time
            statsReporter.set(duration, correlatorId)
        } else {
            statsReporter.set(
                0L, correlatorId,
                null,
                Error(-9)
            )
        }
    }

    /**
     * Forwards the handler to featureProvider.getMetric, with no check for a player or the
     * feature.
     */
    override fun putMetric(metricsKey: SocialEventHandler) {
        featureProvider.getMetric(metricsKey)
    }

    /**
     * Opens the social panel behind the set() gate used by the lookups. Outcomes go to
     * statsReporter.putMetric on success and to statsReporter.CompositeMetrics on failure.
     */
    override suspend fun set(profileId: String) {
        val time = com.netflix.games.internal.ElapsedClock.elapsedRealtime()
        val correlatorId = com.netflix.nfgsdk.internal.cloudsave.a.CorrelatorIds.newId()
        statsReporter.putMetric(profileId, correlatorId)
        userAgent.currentProfile ?: run {
            statsReporter.CompositeMetrics(
                0L, correlatorId,
                null,
                Error(-3)
            )
            return
        }

        // The panel opens only when set() is true. Otherwise Error(-9) is reported with zero
        // duration and nothing is shown.
        if (featureProvider.set()) {
            userAgent.clientContext.sdkUi()
                .showSocialPlayerPanel(profileId)
            val duration =
                com.netflix.games.internal.ElapsedClock.elapsedRealtime() - time
            statsReporter.putMetric(duration, correlatorId)
        } else {
            statsReporter.CompositeMetrics(
                0L, correlatorId,
                null,
                Error(-9)
            )
        }
    }

    /**
     * Forwards the handler to featureProvider.CompositeMetrics, with no player or feature check,
     * just as putMetric(handler) does for getMetric.
     */
    override fun set(metricsKey: SocialEventHandler) {
        featureProvider.CompositeMetrics(metricsKey)
    }
}
