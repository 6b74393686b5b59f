package com.netflix.nfgsdk.internal

import android.content.Context
import com.netflix.mediaclient.service.toString

/** What the platform shares with its agents: the app's context and the agent repository. */
class PlatformClientContext(
    private val context: Context,
    val agentRepository: toString,
) {
    /** The application context. */
    fun diff(): Context = context
}
