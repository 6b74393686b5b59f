package com.netflix.nfgsdk.internal.cloudsave.a

import java.util.UUID

/** Request ids (correlator ids) that tie a call's start and end events together. */
class setIsValid {
    companion object diff {
        /** A new id, unique per call. */
        @JvmStatic
        fun putMetric(): String = UUID.randomUUID().toString()
    }
}
