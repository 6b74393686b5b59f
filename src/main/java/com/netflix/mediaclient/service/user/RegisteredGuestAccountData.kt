package com.netflix.mediaclient.service.user

/** The registered guest account's data. */
data class RegisteredGuestAccountData(private val isInRegistrationProcess: Boolean) {
    /** True while the registered guest is in the registration process. */
    fun diff(): Boolean = isInRegistrationProcess

    companion object {
        @JvmStatic
        fun putMetric(isInRegistrationProcess: Boolean): RegisteredGuestAccountData = RegisteredGuestAccountData(isInRegistrationProcess)
    }
}
