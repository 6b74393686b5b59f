package com.netflix.games.internal.c

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatform
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * A command that the game's test automation sends to the app as a broadcast: [intentFilters] gives the
 * actions it answers and [run] runs one. [register] registers it with the app's context.
 */
abstract class HeadlessCommand(private val tag: String) {
    private val scope = CoroutineScope(
        SupervisorJob() + Dispatchers.IO + CoroutineExceptionHandler { _, e -> Log.CompositeMetrics(tag, e, "Command failed") }
    )

    /** The log tag. */
    fun logTag(): String = tag

    abstract suspend fun run(context: Context, platform: NetflixPlatform, intent: Intent)

    abstract fun intentFilters(): List<IntentFilter>

    /** Registers the command's actions with [context]; each broadcast runs the command off the main thread. */
    fun register(context: Context, platform: NetflixPlatform) {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(receiverContext: Context, intent: Intent) {
                scope.launch { run(context, platform, intent) }
            }
        }
        intentFilters().forEach {
            if (Build.VERSION.SDK_INT >= 33) context.registerReceiver(receiver, it, Context.RECEIVER_EXPORTED)
            else context.registerReceiver(receiver, it)
        }
    }
}
