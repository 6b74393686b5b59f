package com.netflix.mediaclient.ui.api

import com.netflix.mediaclient.Log
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The SDK's screens, as the agents ask for them. */
interface SdkUiApi {
    /** Shows the profile gate, for [reason]. */
    fun completeShowProfileGateFlow(reason: ProfileGateReason)

    /** Where the host game's games-menu button is, for the SDK's popups to keep clear of; not known here. */
    val gamesMenuButtonInfoProvider: com.netflix.nfgsdk.internal.sdknotification.GamesMenuButtonInfoProvider?
        get() = null
}

/**
 * The SDK's screens are not in this build: a request to show the profile gate is logged and
 * published on [profileGate], where the host can follow it.
 */
class SdkUi : SdkUiApi {
    private val gate = MutableStateFlow<ProfileGateReason?>(null)

    val profileGate: StateFlow<ProfileGateReason?> = gate

    override fun completeShowProfileGateFlow(reason: ProfileGateReason) {
        Log.set("nf_SdkUi", "Show the profile gate: $reason")
        gate.value = reason
    }
}
