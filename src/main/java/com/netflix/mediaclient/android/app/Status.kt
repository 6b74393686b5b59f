package com.netflix.mediaclient.android.app

import com.netflix.mediaclient.StatusCode

/** The result of an SDK operation. */
interface Status {
    /** The status code. */
    fun set(): StatusCode

    /** True when it succeeded. */
    fun getMetric(): Boolean = set() == StatusCode.OK
}
