package com.netflix.mediaclient.service.c

import com.netflix.mediaclient.service.user.UserAgent

/** Hands the user agent's events to the websocket bridge: login opens, a profile change reopens, logout closes. */
class WebsocketUserListener : com.netflix.mediaclient.service.user.UserAgentListenerAdapter() {
    override fun onLogin() {
        bridge?.openConnection("onLogin")
    }

    override fun onProfileChange(isProfileSwitch: Boolean) {
        bridge?.onProfileChange()
    }

    override fun onLogout(reason: UserAgent.LogoutReason?) {
        bridge?.stop()
    }

    /** Holds the bridge the listener serves. */
    companion object {
        @Volatile
        private var bridge: WebsocketBridgeImpl? = null

        internal fun attach(bridge: WebsocketBridgeImpl) {
            this.bridge = bridge
        }
    }
}
