/*
 * Runs one stored suspend operation on a single player entry, passing it the SocialDatabaseManager
 * that SocialUiAgentImpl.toString(code) returns.
 */
package com.netflix.games.social.ui.b

import com.netflix.games.social.db.SocialDatabaseManager
import com.netflix.games.social.db.SocialPlayerEntry

class AddMetricsCollector(
    private val operation: suspend (SocialDatabaseManager, SocialPlayerEntry) -> Unit,
    private val code: SocialUiAgentImpl,
    private val entry: SocialPlayerEntry
) {
    suspend fun run() {
        operation(
            SocialUiAgentImpl.toString(code),
            entry
        )
    }
}
