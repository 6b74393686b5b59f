package com.netflix.mediaclient.service.e.e

/** The message source NRTS runs on: the websocket connection as the agent offers it. */
typealias MessageSource = com.netflix.mediaclient.service.c.ConnectionState
