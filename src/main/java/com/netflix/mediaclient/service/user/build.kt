package com.netflix.mediaclient.service.user

/** What activates a profile (ProfileActivationSource). */
enum class build {
    restoreProfile,
    switchProfile,
    currentProfileDeleted,
}
