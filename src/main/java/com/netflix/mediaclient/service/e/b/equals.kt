package com.netflix.mediaclient.service.e.b

/** An NRTS topic (Topic), known by its name. */
data class equals(private val name: String) {
    /** The topic's name. */
    fun getMetric(): String = name
}
