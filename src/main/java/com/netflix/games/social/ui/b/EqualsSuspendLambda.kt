/*
 * Turns a nullable value into a flow: null gives an empty flow, and any other value gives the
 * factory's flow.
 */
package com.netflix.games.social.ui.b

import com.netflix.mediaclient.service.user.UserAgent

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

internal class EqualsSuspendLambda(
    private val factory: (UserAgent) -> Flow<*>,
    private val code: SocialUiAgentImpl,
) {
    suspend operator fun invoke(value: String?) =
        value?.let {
            // Only the value's nullness matters here, and the !! throws if equals(code) yields
            // null.
            SocialUiAgentImpl
                .equals(code)!!
                .let(factory)
        } ?: emptyFlow<Any?>()
}
