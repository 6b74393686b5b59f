package com.netflix.mediaclient.service.config

/** The user-state events the user agent sends its user-state listeners. */
enum class UserStateEvent {
    /** The user logged out. */
    diff,

    /** The account is no longer valid. */
    getMetric,

    /** A user logged in. */
    set,

    /** The current profile changed. */
    CompositeMetrics,
}
