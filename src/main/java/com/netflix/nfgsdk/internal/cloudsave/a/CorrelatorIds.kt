package com.netflix.nfgsdk.internal.cloudsave.a

import java.util.UUID

/** Request ids (correlator ids) that tie a call's start and end events together. */
class CorrelatorIds {
    companion object {
        /** A new id, unique per call. */
        @JvmStatic
        fun newId(): String = UUID.randomUUID().toString()
    }
}
