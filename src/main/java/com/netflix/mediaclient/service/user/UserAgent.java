package com.netflix.mediaclient.service.user;

import com.netflix.mediaclient.StatusCode;
import com.netflix.mediaclient.android.app.Status;
import com.netflix.mediaclient.service.Agent;
import com.netflix.mediaclient.servicemgr.interface_.user.User;
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile;
import com.netflix.nfgsdk.internal.PlatformClientContext;
import com.netflix.nfgsdk.internal.graphql.b.GraphQLRepository;
import java.util.List;

/**
 * The user agent ("UserAgent"): the signed-in account, its profiles and the user state. It is a
 * Java interface so that callers can read its values both as properties and through their
 * getters; its suspending calls are declared in {@link UserAgentCalls}.
 */
public interface UserAgent extends Agent, UserAgentCalls {
    PlatformClientContext getClientContext();

    GraphQLRepository getGraphQLRepository();

    String getCurrentProfileGuid();

    /** The current profile's player id. */
    String getCurrentPlayerId();

    UserProfile getCurrentProfile();

    List<UserProfile> getAllProfiles();

    UserState getUserState();

    boolean isCurrentProfileActivated();

    boolean isUserLoggedIn();

    void addListener(UserAgentListenerAdapter listener);

    void addListener(UserStatusListener listener);

    /** The player access service, created at the agent's init. */
    com.netflix.games.player.access.AccessService getPlayerAccess();

    /** The player profile service, created at the agent's init. */
    com.netflix.games.player.profiles.PlayerProfiles getPlayerProfiles();

    /** Creates a guest account, signs it in on its profile and tells [callback] how that went. */
    void signupCreateGuestAccount(GameUserManager.CompositeMetrics callback);

    enum UserState {
        NotSignedIn,
        SignedIn,
        SignedInForceSelectProfile,
        SignedInAwaitTos,
        SignedInAwaitFinishSignup,
    }

    enum LogoutReason {
        UserLogout,
        SharedLogout;

        /** The reason as the access results carry it. */
        public String getMetric() {
            return name();
        }
    }

    /** The result of selecting a profile: its status and the selected profile. */
    final class ProfileSelectionResult {
        private final Status status;
        private final UserProfile profile;

        public ProfileSelectionResult(Status status, UserProfile profile) {
            this.status = status;
            this.profile = profile;
        }

        public Status diff() {
            return status;
        }

        public UserProfile CompositeMetrics() {
            return profile;
        }
    }

    /** The backend's answer to an account data request: its status and the account data. */
    final class AccountDataResponse {
        private final StatusCode statusCode;
        private final AccountData accountData;

        public AccountDataResponse(StatusCode statusCode, AccountData accountData) {
            this.statusCode = statusCode;
            this.accountData = accountData;
        }

        public StatusCode CompositeMetrics() {
            return statusCode;
        }

        public AccountData diff() {
            return accountData;
        }

        @Override
        public String toString() {
            return statusCode + " " + accountData;
        }
    }

    /** The account ({@link #diff()}) and its profiles ({@link #metric}). */
    final class AccountData {
        public final List<UserProfile> metric;
        private final User user;

        public AccountData(List<UserProfile> metric, User user) {
            this.metric = metric;
            this.user = user;
        }

        public User diff() {
            return user;
        }

        @Override
        public String toString() {
            return user + " " + metric;
        }
    }
}
