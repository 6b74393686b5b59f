/*
 * Implements UserAgent over a lazily created UserManager, and reaches MSLAgent through the agent
 * repository by name. doInit restores the saved user, builds the player access and profile
 * services, and refreshes the profile list. After that, sign-in, profile selection and logout
 * change UserManager and MSL state and notify UserListeners. Sign-in always goes through signedIn,
 * which replaces any previous user and refreshes the profiles before telling listeners and
 * gameUserManager. Profile selection runs online through a GraphQL mutation or offline through
 * ProfileSwitchOfflineWorkflow, and both paths end in profileChanged on success.
 */
package com.netflix.mediaclient.service.user

import android.content.Context
import com.apollographql.apollo.exception.ApolloException
import com.netflix.games.cl.ClLogger
import com.netflix.games.player.access.UserAgentListeners
import com.netflix.games.player.profiles.PlayerProfiles
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.android.app.setIsValid
import com.netflix.mediaclient.service.config.UserStateEvent
import com.netflix.mediaclient.service.msl.MSLAgent
import com.netflix.mediaclient.service.webclient.model.leafs.Profile
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.util.NetworkState
import com.netflix.mediaclient.util.MainThread
import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.nfgsdk.internal.graphql.b.GraphQLRepository
import com.netflix.nfgsdk.internal.graphql.data.NgpProfileSwitchMutation
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The user agent ("UserAgent"): it restores the saved user at start and refreshes the profile list
 * from the backend, signs in, selects profiles (online through the backend, offline from local
 * data) and logs out, over UserManager; it tells its listeners and the user-state listeners.
 */
class UserAgentImpl(
    clientContext: PlatformClientContext,
    dependsOn: List<String>,
    logger: ClLogger,
) : com.netflix.mediaclient.service.BaseAgent(clientContext, dependsOn, logger, SupervisorJob() + Dispatchers.IO),
    UserAgent {
    override val agentName: String = "UserAgent"

    /**
     * Created on first use, so UserManager is built only when a member first needs it.
     */
    private val userManager by lazy { UserManager(clientContext, MainThread.handler, agentRepository) }

    /**
     * Looked up by name and cast on every access; it throws if the entry is missing or is not an
     * MSLAgent.
     */
    internal val mslAgent: MSLAgent
        get() = agentRepository.CompositeMetrics("MSLAgent") as MSLAgent

    internal val listeners = UserListeners()

    /** The game's login and logout callbacks. */
    val gameUserManager = GameUserManager()

    /**
     * This and profiles are set only inside doInit's coroutine, and reading either through its
     * getter before that throws UninitializedPropertyAccessException.
     */
    private lateinit var access: com.netflix.games.player.access.AccessService

    private lateinit var profiles: PlayerProfiles

    /**
     * Restores the saved user, starts the player access and profile services, then refreshes the
     * profiles from the backend (the saved ones stay when that fails); a new handle of the current
     * profile is told to the listeners.
     */
    override fun doInit() {
        launch {
            // Restored first, so the handle read next is the saved profile's, before the refresh
            // can change it.
            userManager.restorePreviousUser()
            val handle = currentProfile?.fullHandle
            val agent = this@UserAgentImpl
            // The access service runs one step at a time, so its results are published in order.
            access = com.netflix.games.player.access.AccessService(
                CoroutineScope(agent.coroutineContext + Dispatchers.IO.limitedParallelism(1)), agent,
                UserAgentListeners(agent), clientContext.sdkUi(),
            )
            // From this point on, foreground resumes the access service and background pauses it.
            agentRepository.appLifecycle().addListener(object : com.netflix.mediaclient.android.app.AppLifecycle.Listener {
                override fun onForeground(lifecycle: com.netflix.mediaclient.android.app.AppLifecycle) = access.onResume()
                override fun onBackground(lifecycle: com.netflix.mediaclient.android.app.AppLifecycle) = access.onPause()
            })
            profiles = PlayerProfiles(context, agent, agent)
            // Only a restored user is refreshed, and false makes a failed refresh restore the
            // previous user again, so the saved profiles stay.
            if (userManager.currentUser != null) FlowRefreshProfiles(this@UserAgentImpl).refreshProfileList(false)
            // For example, a saved handle "a" and a refreshed handle "b" send onHandleChanged("b")
            // to each listener; an unchanged handle or a null new handle sends nothing.
            currentProfile?.fullHandle?.takeIf { it != handle }?.let { new -> listeners.each { it.onHandleChanged(new) } }
            // Reported as OK whatever the refresh returned.
            initCompleted(CommonStatus.OK)
        }
    }

    override fun getPlayerAccess(): com.netflix.games.player.access.AccessService = access

    override fun getPlayerProfiles(): PlayerProfiles = profiles

    fun getContext(): Context = context

    /** The user manager. */
    fun set(): UserManager = userManager

    override fun getClientContext(): PlatformClientContext = clientContext

    override fun getGraphQLRepository(): GraphQLRepository = graphQLRepository

    /**
     * These getters read UserManager on each call, and nothing is cached here.
     */
    override fun getCurrentProfileGuid(): String? = userManager.activeProfile?.profileGuid

    override fun getCurrentPlayerId(): String? = userManager.activeProfile?.ucid

    override fun getCurrentProfile(): UserProfile? = userManager.activeProfile

    override fun getAllProfiles(): List<UserProfile>? = userManager.userProfiles

    override fun getUserState(): UserAgent.UserState = userManager.getUserState()

    override fun isCurrentProfileActivated(): Boolean = userManager.isProfileActivated

    override fun isUserLoggedIn(): Boolean = userManager.currentUser != null

    override fun addListener(listener: UserAgentListenerAdapter) = listeners.add(listener)

    override fun addListener(listener: UserStatusListener) = listeners.add(listener)

    override suspend fun loginUser(email: String, password: String): Status {
        val userGuid = mslAgent.authenticate(email, password)
        // A null guid from authenticate returns early through loginFailed with LOGIN_FAILED;
        // otherwise signedIn finishes the sign-in.
        return signedIn(userGuid ?: return loginFailed(StatusCode.LOGIN_FAILED))
    }

    override fun signupCreateGuestAccount(callback: GameUserManager.CompositeMetrics) {
        launch {
            val userGuid = mslAgent.authenticateGuest()
            var status = if (userGuid == null) loginFailed(StatusCode.LOGIN_FAILED) else signedIn(userGuid)
            // After a successful guest sign-in, the guest's user guid is passed to selectProfile
            // as the profile guid, and its status replaces the sign-in status. The callback gets
            // whichever status came last, with the profile current at that time.
            if (userGuid != null && status.getMetric()) status = selectProfile(userGuid, null).diff()
            callback.onLoginComplete(status, currentProfileGuid, currentProfile?.profileName, null)
        }
    }

    /**
     * The account [userGuid] has signed in: an account signed in before is logged out first, and the
     * new one's primary profile is current until another is selected.
     */
    private suspend fun signedIn(userGuid: String): Status {
        // Any existing user is logged out first, so listeners see onLogout before onLogin.
        if (isUserLoggedIn()) loggedOut()
        userManager.userIdentity.diff(userGuid)
        // true means a failed refresh does not restore the previous user, which loggedOut has just
        // cleared.
        val response = FlowRefreshProfiles(this).refreshProfileList(true)
        if (response.CompositeMetrics() != StatusCode.OK) {
            // Undoes the identity set above and drops the MSL users, so a failed sign-in leaves
            // neither of them set.
            userManager.userIdentity.diff()
            mslAgent.removeAllUsers()
            return loginFailed(response.CompositeMetrics())
        }
        Log.set(TAG, "Signed in: $userGuid, user state ${userState}")
        // Told in this order, after the profile list is stored: listeners, then user-state
        // listeners, then the game's callback.
        listeners.each { it.onLogin() }
        listeners.event(UserStateEvent.set)
        gameUserManager.loginComplete(CommonStatus.OK, currentProfileGuid, currentProfile?.profileName)
        return CommonStatus.OK
    }

    private fun loginFailed(code: StatusCode): Status {
        Log.putMetric(TAG, "Sign-in failed: %s", code)
        // The game's callback hears every sign-in failure, with no profile guid or name.
        return setIsValid(code).also { gameUserManager.loginComplete(it, null, null) }
    }

    override suspend fun selectProfile(profileGuid: String, pin: String?): UserAgent.ProfileSelectionResult {
        // Offline, the switch uses only local data, and a random id tags its log lines.
        if (!NetworkState.isConnected(context)) {
            val result = ProfileSwitchOfflineWorkflow(this).switchProfileWhenOffline(profileGuid, UUID.randomUUID().toString())
            // Listeners hear of the change only when the offline switch returns an OK status.
            if (result.diff().getMetric()) profileChanged()
            return result
        }
        // onProfileChangeStarting is sent only on the online path, before the request.
        listeners.getMetric()
        val outcome = try {
            graphQLRepository.mutate(NgpProfileSwitchMutation(profileGuid, pin), tag = "profileSwitch").data?.ngpProfileSwitch
        } catch (e: ApolloException) {
            Log.putMetric(TAG, "Profile switch request failed: %s", e)
            // Only ApolloException becomes NETWORK_ERROR. On this and the refused path, listeners
            // told the switch was starting get no change call afterwards.
            return UserAgent.ProfileSelectionResult(setIsValid(StatusCode.NETWORK_ERROR), null)
        }
        // A response without data, without a switch result or without a profile is taken as a
        // refusal. The backend's reason, if any, is only logged.
        val profile = outcome?.profile ?: run {
            Log.putMetric(TAG, "Profile switch to %s refused: %s", profileGuid, outcome?.reason)
            return UserAgent.ProfileSelectionResult(setIsValid(StatusCode.PROFILE_SWITCH_FAILED), null)
        }
        // The profile is added to MSL under the account's current user id before UserManager makes
        // it active.
        mslAgent.addUser(profileGuid, userManager.userIdentity.userId)
        userManager.handleProfileFetched(profileGuid, Profile.from(profile))
        profileChanged()
        return UserAgent.ProfileSelectionResult(CommonStatus.OK, userManager.activeProfile)
    }

    private fun profileChanged() {
        // Each listener gets onProfileChange and then onCurrentProfileReadyToUse before the next
        // listener is called, and the state event follows all of them.
        listeners.each {
            it.onProfileChange(true)
            it.onCurrentProfileReadyToUse()
        }
        listeners.event(UserStateEvent.CompositeMetrics)
    }

    override suspend fun logoutUser(): Status {
        // MSL users are removed before local data is cleared, and the result is OK whatever those
        // steps do.
        mslAgent.removeAllUsers()
        loggedOut()
        gameUserManager.logoutComplete(CommonStatus.OK, null)
        return CommonStatus.OK
    }

    /** Clears the signed-in account from memory and storage and tells the listeners. */
    private fun loggedOut() {
        // The reason is always UserLogout, including when signedIn replaces a previous user.
        userManager.onLogout(UserAgent.LogoutReason.UserLogout)
        userManager.clearUserData()
        listeners.each { it.onLogout(UserAgent.LogoutReason.UserLogout) }
        listeners.event(UserStateEvent.diff)
    }

    private companion object {
        const val TAG = "nf_service_user_agent"
    }
}
