package com.netflix.mediaclient.service.e.e

/** The NRTS settings: whether a topic that nobody collects any more is released on the server. */
class NrtsSettings(val releaseUnobservedTopics: Boolean = true)
