package com.netflix.mediaclient.service.deviceauth.esn

/** The device's ESN, the id the backend knows this device by; set when the device auth agent inits. */
object Esn {
    @Volatile
    private var esn: String? = null

    @JvmStatic
    fun get(): String? = esn

    internal fun set(value: String) {
        esn = value
    }
}
