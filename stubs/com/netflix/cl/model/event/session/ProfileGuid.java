/* Stand-in for the client-logging library (see com.netflix.cl.Logger): the session of a profile. */
package com.netflix.cl.model.event.session;

public final class ProfileGuid extends Session {
    private final String guid;

    public ProfileGuid(String guid) {
        this.guid = guid;
    }

    @Override
    public String toString() {
        return "ProfileGuid(" + guid + ")";
    }
}
