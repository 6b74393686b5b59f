package com.netflix.mediaclient.service.e.b

/** An NRTS connection event. */
sealed class ConnectionEvent {
    /** Connected. */
    class Connected : ConnectionEvent()

    /** Disconnected. */
    class Disconnected : ConnectionEvent()
}
