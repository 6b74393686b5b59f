package com.netflix.mediaclient

/** A log tag holder. */
open class LogTag(val logTag: String)
