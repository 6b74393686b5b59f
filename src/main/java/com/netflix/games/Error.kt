package com.netflix.games

/** An SDK error: its code and, where known, a message. */
data class Error(val code: Int, val message: String? = null)
