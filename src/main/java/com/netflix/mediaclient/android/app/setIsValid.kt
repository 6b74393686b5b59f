/*
 * Adapts one StatusCode, fixed at construction, to the Status interface.
 */
package com.netflix.mediaclient.android.app

import com.netflix.mediaclient.StatusCode

/** A status with its code. */
open class setIsValid(private val statusCode: StatusCode) : Status {
    override fun set(): StatusCode = statusCode

    /**
     * Prints only the code's name, not any other detail.
     */
    override fun toString(): String = statusCode.name
}
