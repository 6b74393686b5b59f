package com.netflix.mediaclient.service.config

/** The screen shown after login. */
enum class EntryScreen {
    NONE,
    PROFILE_GATE,
    DISCOVERY_HOME,
}
