package com.netflix.mediaclient.service.user;

/**
 * A user agent listener, with nothing done by default. Java, so that
 * onLogout can be overridden with a nullable or a non-null reason.
 */
public class UserAgentListenerAdapter {
    public void onLogin() {
    }

    public void onLogout(UserAgent.LogoutReason reason) {
    }

    public void onAccountInvalid() {
    }

    public void onProfileChangeStarting(boolean isProfileSwitch) {
    }

    public void onProfileChange(boolean isProfileSwitch) {
    }

    public void onCurrentProfileReadyToUse() {
    }

    public void onPlayerTransfer() {
    }

    public void onHandleChanged(String name) {
    }
}
