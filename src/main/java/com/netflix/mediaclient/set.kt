package com.netflix.mediaclient

/** A log tag holder (LogTag). */
open class set(val logTag: String)
