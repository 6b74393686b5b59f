package com.netflix.mediaclient.service

import com.netflix.mediaclient.android.app.Status

/** Called back when an agent has finished its init (InitCallback). */
interface getMetric {
    fun diff(agent: Agent, status: Status)
}
