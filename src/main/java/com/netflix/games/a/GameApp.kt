package com.netflix.games.a

import android.content.Context
import com.netflix.mediaclient.util.HostAppPackage

/** The hosting game app, as the SDK reports it to the backend. */
class GameApp private constructor(private val context: Context) {
    /** The game app's version name. */
    fun versionName(): String? = HostAppPackage.packageInfo(context)?.versionName

    companion object {
        @JvmStatic
        fun of(context: Context): GameApp = GameApp(context)
    }
}
