package com.netflix.nfgsdk.internal.sdknotification.e

import android.content.Context
import android.view.ViewGroup
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.nfgsdk.internal.sdknotification.GamesMenuButtonInfoProvider
import com.netflix.nfgsdk.internal.sdknotification.b.NotificationPlugin
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The in-game notifications feature: it shows the popups of the registered plugins (the social
 * invites) on the foreground activity.
 */
class NotificationsFeature(private val context: Context) {
    /** Starts notifications for the user. */
    fun start(userAgent: UserAgent, gamesMenuButtonInfoProvider: GamesMenuButtonInfoProvider?, socialEnabled: Boolean) {
        Log.set(TAG, "notifications started, social %s", socialEnabled)
    }

    /** Social was turned on or off after the start, for [reason]. */
    fun onSocialEnabledChanged(reason: String, socialEnabled: Boolean) {
        Log.set(TAG, "%s: social %s", reason, socialEnabled)
    }

    companion object {
        private const val TAG = "nf_sdkNotification"
        private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        private val plugins = ConcurrentHashMap<Class<*>, Job>()

        /** Shows [plugin]'s notifications from now on, in place of an earlier plugin of its kind. */
        @JvmStatic
        fun register(plugin: NotificationPlugin) {
            plugins.put(plugin.javaClass, scope.launch { plugin.updates().collect { show(plugin) } })?.cancel()
        }

        /** Puts [plugin]'s popup on the foreground activity and reports it shown; a tap opens it and takes it away. */
        private suspend fun show(plugin: NotificationPlugin) {
            val activity = NetflixPlatformProvider.netflixPlatformProperty?.CompositeMetrics()?.appLifecycle()?.foreground
                ?: return Log.set(TAG, "no foreground activity for a notification")
            val key = UUID.randomUUID().toString()
            val view = plugin.createView(activity, key) ?: return
            view.setOnClickListener {
                plugin.onClicked(it.context, key)
                (view.parent as? ViewGroup)?.removeView(view)
            }
            activity.addContentView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            plugin.onShown(key)
        }
    }
}
