/* Stand-in for the client-logging library (see com.netflix.cl.Logger): a logging session. */
package com.netflix.cl.model.event.session;

public abstract class Session {
}
