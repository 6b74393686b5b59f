/*
 * Stand-in for the maker's client-logging (CL) library, which no registry serves: the members the
 * SDK calls. A started session gets an id; nothing is sent anywhere.
 */
package com.netflix.cl;

import com.netflix.cl.model.event.session.Session;
import java.util.concurrent.atomic.AtomicLong;

public final class Logger {
    public static final Logger INSTANCE = new Logger();

    private final AtomicLong nextId = new AtomicLong(1);

    private Logger() {
    }

    /** Starts the session; its id. */
    public Long startSession(Session session) {
        return nextId.getAndIncrement();
    }
}
