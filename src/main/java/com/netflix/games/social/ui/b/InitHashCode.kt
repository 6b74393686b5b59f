/*
 * Suspending function that calls setIsValid with "init" on the given agent.
 */
package com.netflix.games.social.ui.b

suspend fun initHashCode(target: SocialUiAgentImpl) {
    target.setIsValid("init")
}
