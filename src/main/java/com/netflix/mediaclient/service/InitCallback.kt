package com.netflix.mediaclient.service

import com.netflix.mediaclient.android.app.Status

/** Called back when an agent has finished its init. */
interface InitCallback {
    fun onInitCompleted(agent: Agent, status: Status)
}
