package com.netflix.games.social.ui.b

import com.netflix.games.social.db.SocialDatabaseManager
import com.netflix.games.social.db.SocialPlayerEntry
import kotlin.coroutines.Continuation

/** The local step of a report, as a suspend function ([completion] is unused). */
internal class ReportPlayerLocalStep(completion: Continuation<Unit>?) : suspend (SocialDatabaseManager, SocialPlayerEntry) -> Unit {
    override suspend fun invoke(manager: SocialDatabaseManager, player: SocialPlayerEntry) {
        ReportPlayerAction().run(manager, player)
    }
}
