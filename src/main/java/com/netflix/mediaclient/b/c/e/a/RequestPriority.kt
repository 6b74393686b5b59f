package com.netflix.mediaclient.b.c.e.a

/** The priority of a backend request, sent along with it. */
enum class RequestPriority {
    NORMAL,
}
