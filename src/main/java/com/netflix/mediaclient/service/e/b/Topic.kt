package com.netflix.mediaclient.service.e.b

/** An NRTS topic, known by its name. */
data class Topic(private val name: String) {
    /** The topic's name. */
    fun name(): String = name
}
