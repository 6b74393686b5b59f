package com.netflix.games.cl

/** The client-logging sink the agents are given. */
interface ClLogger
