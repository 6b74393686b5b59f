package com.netflix.mediaclient.service.user

/** What activates a profile. */
enum class ProfileActivationSource {
    restoreProfile,
    switchProfile,
    currentProfileDeleted,
}
