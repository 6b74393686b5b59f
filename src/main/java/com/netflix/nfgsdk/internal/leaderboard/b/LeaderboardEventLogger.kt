/*
 * Turns leaderboard activity into analytics events and sends each through Logger.logEvent: an
 * ErrorOccurred for failures, and LeaderboardEventStarted and LeaderboardEventCompleted for a
 * request's start and end. Every event carries metrics?.getMetric(), which is null when no
 * ClientMetrics was given, plus the game SDK type from NetflixPlatformProvider. Nothing is cached
 * between calls; each method builds and logs one event.
 */
package com.netflix.nfgsdk.internal.leaderboard.b

import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.event.discrete.game.LeaderboardEventCompleted
import com.netflix.cl.model.event.discrete.game.LeaderboardEventStarted
import com.netflix.cl.model.game.ErrorType
import com.netflix.cl.model.game.LeaderboardService
import com.netflix.games.d.b.set
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.nfgsdk.internal.i.ClientMetrics

class LeaderboardEventLogger(private val metrics: ClientMetrics?) : diff {
    /**
     * The error details hold the code's name, the string form of errorCode.set() and the throwable
     * passed through Log.CompositeMetrics; the error type is always leaderboardApi.
     */
    override fun CompositeMetrics(message: String, errorCode: set, throwable: Throwable) {
        Logger.logEvent(
            ErrorOccurred(
                null,
                ErrorType.leaderboardApi,
                message,
                ErrorDetails(
                    errorCode.name,
                    errorCode.set().toString(),
                    null,
                    Log.CompositeMetrics(throwable),
                    null
                ),
                metrics?.getMetric(),
                NetflixPlatformProvider.getGameSdkType(),
                null
            )
        )
    }

    override fun getMetric(
        eventName: String,
        leaderboardId: String?,
        service: LeaderboardService,
        sessionId: String,
        result: String
    ) {
        // The leaderboard id may be null, and result is passed through unchanged.
        LeaderboardEventCompleted(
            leaderboardId,
            sessionId,
            service,
            result,
            eventName,
            metrics?.getMetric(),
            NetflixPlatformProvider.getGameSdkType(),
            null
        ).let {
            Logger.logEvent(
                it
            )
        }
    }

    override fun putMetric(eventName: String, service: LeaderboardService, sessionId: String) {
        // Unlike the completed event, this one takes no leaderboard id and no result, only the
        // event name, session id and service.
        LeaderboardEventStarted(
            eventName,
            sessionId,
            service,
            metrics?.getMetric(),
            NetflixPlatformProvider.getGameSdkType(),
            null
        ).let {
            Logger.logEvent(
                it
            )
        }
    }
}
