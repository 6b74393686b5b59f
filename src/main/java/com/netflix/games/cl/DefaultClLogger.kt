package com.netflix.games.cl

/** The default client logger. */
class DefaultClLogger : ClLogger
