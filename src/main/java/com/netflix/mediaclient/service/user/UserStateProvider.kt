package com.netflix.mediaclient.service.user

import com.netflix.mediaclient.service.config.SdkConfigAgent

/** The user-state provider the config agent hands out. */
interface UserStateProvider

/** The user-state provider over [agent], with [isNetworkAvailable] telling whether the device is online. */
class UserStateProviderImpl(
    private val agent: SdkConfigAgent,
    private val isNetworkAvailable: () -> Boolean,
) : UserStateProvider
