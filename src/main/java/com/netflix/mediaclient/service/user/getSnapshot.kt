package com.netflix.mediaclient.service.user

import com.netflix.mediaclient.service.config.SdkConfigAgent

/** The user-state provider the config agent hands out. */
interface getSnapshot

/** The user-state provider over [agent], with [isNetworkAvailable] telling whether the device is online. */
class hashCode(
    private val agent: SdkConfigAgent,
    private val isNetworkAvailable: () -> Boolean,
) : getSnapshot
