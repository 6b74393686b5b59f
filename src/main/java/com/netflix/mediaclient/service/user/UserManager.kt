/*
 * Keeps the signed-in user and that user's profile list in memory, restores them from
 * SdkPreferences at start-up, writes them back when they change, and decides which profile is
 * active and what sign-in state is reported. restorePreviousUser reads the cached user and
 * profiles. If the MSL agent knows the stored profile id, it then calls activateProfile.
 * saveProfile, selectCurrentProfile and handleProfileFetched change the list and, on some paths,
 * route back into activateProfile. activeProfile, userProfiles, currentUser and isProfileActivated
 * are the shared state read by getUserState and getProfileGateReason, and onLogout resets all
 * four. Guest-account and per-profile values go to separate stores that are built when the object
 * is constructed.
 */
package com.netflix.mediaclient.service.user

import android.content.Context
import android.os.Handler

import com.netflix.cl.Logger
import com.netflix.cl.model.event.session.ProfileGuid
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.Agent
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.service.msl.MSLAgent
import com.netflix.mediaclient.servicemgr.interface_.user.User
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.api.ProfileGateReason
import com.netflix.mediaclient.util.StringUtils
import com.netflix.mediaclient.util.SdkPreferences
import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.nfgsdk.internal.graphql.data.type.MembershipStatus
import com.netflix.nfgsdk.internal.graphql.data.type.NGP_GameTrialStatus

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The class is a CoroutineScope that uses the IO dispatcher unless the caller passes another
 * context, so the launch blocks in selectCurrentProfile run on that context and not on the
 * caller's thread.
 */
class UserManager(
    private val platformContext: PlatformClientContext,
    private val handler: Handler,
    private val agentRegistry: com.netflix.mediaclient.service.AgentRepository,
    override val coroutineContext: CoroutineContext = Dispatchers.IO + CoroutineName("UserManager")
) : CoroutineScope {
    private val context: Context = platformContext.appContext()
    /**
     * The store is built and handed the context through getMetric before any property reads it;
     * savedGuestAccountData and every guest-account method below go through this one instance.
     */
    private val guestAccountStore = GuestAccountDataStore.putMetric.CompositeMetrics().also { it.getMetric(context) }
    /**
     * The instance comes from getInstance and is initialized with the context here; getUserState
     * and hasActiveLogger call getInstance again to read metricsLogger instead of using this
     * field.
     */
    private val systemMetrics = RegisteredGuestAccountDataManager.getInstance().also { it.initialize(context) }
    /**
     * Stores strings under caller-given keys; userMetricFor reads one back using a profile GUID as
     * the key.
     */
    private val userMetrics = ProfileStringStore(context)
    /**
     * selectCurrentProfile matches profiles against this registry's userId, and the profile-change
     * paths pass new ids to it through diff.
     */
    private val userIdStore = UserCredentialRegistry(context, agentRegistry)


    /**
     * It can hold a profile while isProfileActivated is false, for example a PIN-locked profile
     * restored on cold start.
     */
    var activeProfile: UserProfile? = null; private set
    var userProfiles: MutableList<UserProfile>? = null; private set
    /**
     * Only activateProfile sets this to true, and only onLogout sets it back to false.
     */
    var isProfileActivated = false; private set
    var currentUser: User? = null; private set
    val savedGuestAccountData: GuestAccountData?
        get() = guestAccountStore.CompositeMetrics()
    val userIdentity: UserCredentialRegistry get() = userIdStore

    val profileId get() = currentProfileId
    val packageName: String
        get() = context
            .packageName

    /**
     * It is lazy, so the registry is queried on first use and not during construction; the cast in
     * mslAgentOf throws if the lookup returns null or an object of another type.
     */
    private val mslAgent by lazy { mslAgentOf() }
    private val sdkConfigAgent by lazy { sdkConfigAgentOf() }
    /**
     * It is assigned only in init, from the stored current-profile key, and is null when that key
     * is absent.
     */
    private val currentProfileId: String?
    val isNonMemberUser: Boolean
        get() = this.currentUser?.isNonMember ?: true
    /**
     * It is null when there is no user or the user has no membership status; otherwise the status
     * is mapped to a UserType.
     */
    val userType: UserType?
        get() = this.currentUser?.membershipStatus?.let { UserType.CompositeMetrics_4.CompositeMetrics(it) }

    init {
        currentProfileId = SdkPreferences.getString(context, USERAGENT_CURRENT_PROFILE_ID, null)
    }

    /**
     * Restores state in a fixed order: profiles first, then the user, then activation. The order
     * matters because activateProfile searches userProfiles and only nulls activeProfile while
     * that list is null. A missing preference is only logged, and the field keeps its previous
     * value.
     */
    fun restorePreviousUser() {
        val cachedUserProfilesData = SdkPreferences.getString(context, USERAGENT_USERPROFILES_DATA, null)
        if (cachedUserProfilesData != null) {
            userProfiles =
                CpuFrequencyMetricsCollector.putMetric(cachedUserProfilesData)
        } else {
            Log.getMetric(
                MSL_USERAGENT_MANAGER,
                "User profiles JSON not found!"
            )
        }

        val cachedUserData = SdkPreferences.getString(context, USERAGENT_USER_DATA, null)
        if (cachedUserData != null) {
            if (Log.diff()) {
                Log.set(USER_AGENT_TAG, "populateUser with json $cachedUserData")
            }
            var user: User? = null
            // An empty stored string gives a null user, so currentUser is cleared rather than
            // kept.
            if (!StringUtils.isEmpty(cachedUserData)) {
                user = com.netflix.mediaclient.service.webclient.model.leafs.UserData(cachedUserData)
                if (Log.diff()) {
                    Log.set(USER_AGENT_TAG, "has user $user")
                }
            }
            this.currentUser = user
        } else {
            Log.getMetric(
                MSL_USERAGENT_MANAGER,
                "User JSON not found!"
            )
        }

        Log.putMetric(
            MSL_USERAGENT_MANAGER, "restorePreviousUser? UserState: %s, user: %s, userProfiles: %s",
            getUserState(), currentUser, userProfiles
        )


        Log.putMetric(MSL_USERAGENT_MANAGER, "Current profile ID: %s, user is logged in.", currentProfileId)
        // Activation depends on the MSL agent knowing the stored id. Otherwise activeProfile is
        // left as it was, and getUserState reports NotSignedIn if it is null.
        if (mslAgent.isUserKnown(currentProfileId)) {
            Log.set(MSL_USERAGENT_MANAGER, "User is known to MSL, check restrictions....")
            // The registry receives the stored profile id before activateProfile runs.
            userIdStore.diff(currentProfileId)
            activateProfile(currentProfileId, ProfileActivationSource.restoreProfile)
        } else {
            Log.set(MSL_USERAGENT_MANAGER, "User is NOT know to MSL! Do NOT activate profile!")
        }
    }

    /**
     * Inserts or replaces one profile, matched by profileGuid. A match is overwritten at its
     * index; otherwise the profile is appended. For example, [A,B] plus B' gives [A,B'], and [A,B]
     * plus C gives [A,B,C]. A null in-memory list is first reloaded from the cached preference or
     * created empty, and the whole list is then handed to
     * CpuFrequencyMetricsCollector.CompositeMetrics.
     */
    fun saveProfile(userProfile: UserProfile) {
        if (userProfiles == null) {
            val cachedUserProfilesData = SdkPreferences.getString(context, USERAGENT_USERPROFILES_DATA, null)
            if (StringUtils.isNotEmpty(cachedUserProfilesData)) {
                userProfiles =
                    CpuFrequencyMetricsCollector.putMetric(cachedUserProfilesData)
            }

            if (userProfiles == null) userProfiles = mutableListOf()
        }
        val profiles = requireNotNull(userProfiles)
        var isReplacing = false
        var index = 0
        for (upr in profiles) {
            if (StringUtils.safeEquals(upr.profileGuid, userProfile.profileGuid)) {
                isReplacing = true
                break
            }
            index++
        }
        val profilesToUpdate = userProfiles
        if (profilesToUpdate != null) {
            if (isReplacing) {
                profilesToUpdate[index] = userProfile
            } else {
                profilesToUpdate.add(userProfile)
            }
        }
        CpuFrequencyMetricsCollector.CompositeMetrics(context, userProfiles)
    }

    /**
     * Makes the first profile whose GUID equals profileId the activeProfile; a null list or no
     * match sets activeProfile to null. Activation means setting the flag, syncing the guest
     * account and starting a session. It always happens for switchProfile and
     * currentProfileDeleted, and for restoreProfile only when the profile has no PIN lock. In
     * every other case isProfileActivated keeps its previous value.
     */
    fun activateProfile(profileId: String?, source: ProfileActivationSource) {
        if (userProfiles == null) {
            activeProfile = null
            Log.putMetric(MSL_USERAGENT_MANAGER, "mListOfUserProfiles is null")
            return
        }
        for (upr in userProfiles!!) {
            if (upr.profileGuid == profileId) {
                Log.putMetric(MSL_USERAGENT_MANAGER,"populateProfile:: current user profile set to: %s", profileId)
                activeProfile = upr
                if (source == ProfileActivationSource.switchProfile || (source == ProfileActivationSource.restoreProfile && !activeProfile!!.isProfilePinLocked) || source == ProfileActivationSource.currentProfileDeleted) {
                    Log.putMetric(MSL_USERAGENT_MANAGER, "populateProfile source is %s, mark current profile as activated", source)
                    isProfileActivated = true

                    // This runs after isProfileActivated is set, and writes guest data only if
                    // syncGuestAccount's checks pass.
                    syncGuestAccount(activeProfile)

                    // Each activation starts a logging session tagged with this profile's GUID.
                    Logger.INSTANCE.startSession(ProfileGuid(profileId))
                } else {
                    Log.putMetric(MSL_USERAGENT_MANAGER,"%s, keep current profile as NOT activated. Current state: %b", source.name, isProfileActivated)
                }


                // The profile's language is applied for every match, whether the profile was
                // activated or not.
                ProfileLanguage.putMetric(context)
                    .diff(upr.primaryLanguage)
                if (source == ProfileActivationSource.restoreProfile) {
                    Log.set(MSL_USERAGENT_MANAGER, "Re-init existing user on cold start, send check in.")
                    if (upr.isProfilePinLocked) {
                        Log.set(MSL_USERAGENT_MANAGER, "Re-init existing user on cold start, profile is locked.")
                        return
                    }
                    Log.set(MSL_USERAGENT_MANAGER, "Re-init existing user on cold start, profile is NOT locked.")
                }
                return
            }
        }
        activeProfile = null
        Log.putMetric(MSL_USERAGENT_MANAGER, "Activated ProfileId not found in list of user profiles: ")
    }

    /**
     * Writes the profile to the guest store only when all of these hold: the user is a
     * non-registered member, the profile is that user's primary profile, it has a gamer profile
     * id, and its GUID equals the user's GUID. Any other combination is just logged.
     */
    private fun syncGuestAccount(userProfile: UserProfile?) {
        if (userProfile?.gamerProfileId != null
            && currentUser != null
            && currentUser?.membershipStatus == MembershipStatus.NON_REGISTERED_MEMBER
            && userProfile.isPrimaryProfile
            && currentUser?.userGuid == userProfile.profileGuid
        ) {
            guestAccountStore.set(context, userProfile)
        } else {
            Log.putMetric(
                MSL_USERAGENT_MANAGER, "skipping guest account data " +
                    "update, userProfile: $userProfile, user: $currentUser"
            )
        }
    }

    /**
     * A null user is ignored and the current user is kept. Otherwise the in-memory user is
     * replaced and its toString() text is stored under USERAGENT_USER_DATA; restorePreviousUser
     * later passes that text to the UserData constructor.
     */
    fun saveUser(user: User?) {
        if (user == null) {
            Log.putMetric(MSL_USERAGENT_MANAGER, "new user data is null")
            return
        }
        currentUser = user
        val userJson = user.toString()
        if (Log.diff()) {
            Log.set(USER_AGENT_TAG, "persistUser $userJson")
        }
        SdkPreferences.putString(context, USERAGENT_USER_DATA, userJson)
    }

    /**
     * Replaces the whole list with a mutable copy, so saveProfile can later edit it in place;
     * activeProfile is not changed.
     */
    fun saveProfiles(newProfiles: List<UserProfile>?) {
        if (newProfiles == null) {
            Log.putMetric(MSL_USERAGENT_MANAGER, "new userProfiles data is null")
            return
        }
        userProfiles = newProfiles.toMutableList()
        Log.putMetric(MSL_USERAGENT_MANAGER, "UserId for current profile: %s", userIdStore.userId)
        CpuFrequencyMetricsCollector.CompositeMetrics(
            context,
            userProfiles
        )
    }

    /**
     * Replaces the list, then looks for the profile whose GUID equals the registry's userId. If
     * one matches, it becomes activeProfile without going through activateProfile. If none matches
     * and there is no user, the profile gate opens. If none matches but a user exists, the code
     * falls back to the user's GUID, activates that profile as currentProfileDeleted and opens the
     * gate. The list is handed to CompositeMetrics on every non-null call.
     */
    fun selectCurrentProfile(userProfiles: List<UserProfile>?) {
        if (userProfiles == null) {
            Log.putMetric(MSL_USERAGENT_MANAGER, "new userProfiles data is null")
            return
        }

        this.userProfiles = userProfiles.toMutableList()
        Log.putMetric(MSL_USERAGENT_MANAGER, "UserId for current profile: %s", userIdStore.userId)
        val currentProfile = userProfiles.firstOrNull {
            it.profileGuid != null && it.profileGuid == userIdStore.userId
        }
        if (currentProfile != null) {
            Log.putMetric(MSL_USERAGENT_MANAGER, "Current profile found: %s", currentProfile)
            // These are read before activeProfile is replaced, so a refreshed profile that arrives
            // without a gamer id or token keeps the old values. For example, an old id g1 and a
            // new null id leave the new profile with g1.
            val oldProfileGamerId = activeProfile?.gamerProfileId
            val oldProfileGamerAccessToken = activeProfile?.gamerAccessToken
            if (currentProfile.gamerProfileId != null) {
                Log.putMetric(
                    MSL_USERAGENT_MANAGER,
                    "New current profile game profile ID: %s", currentProfile.gamerProfileId
                )
            } else {
                Log.putMetric(
                    MSL_USERAGENT_MANAGER,
                    "Saving current profile game profile ID: %s", oldProfileGamerId
                )
                currentProfile.gamerProfileId = oldProfileGamerId
            }
            if (currentProfile.gamerAccessToken != null) {
                Log.putMetric(
                    MSL_USERAGENT_MANAGER,
                    "New current profile game access Token received"
                )
            } else {
                Log.putMetric(
                    MSL_USERAGENT_MANAGER,
                    "Saving current profile game access Token"
                )
                currentProfile.gamerAccessToken = oldProfileGamerAccessToken
            }

            this.activeProfile = currentProfile
        } else if (currentUser == null) {
            Log.getMetric(
                MSL_USERAGENT_MANAGER, "handleCurrentProfileDeleted User not found."
            )
            // The launch runs in this class's scope, so this method returns before the gate flow
            // finishes.
            launch {
                platformContext.sdkUi()
                    .completeShowProfileGateFlow(ProfileGateReason.currentProfileDeletedElsewhere)
            }
        } else {
            Log.CompositeMetrics(
                MSL_USERAGENT_MANAGER,
                "Current profile is deleted from account: %s", activeProfile
            )

            Log.putMetric(
                MSL_USERAGENT_MANAGER,
                "Switch to primary profile as for login: %s", currentUser!!.userGuid
            )

            // The registry gets the user's own GUID first; activateProfile below then uses
            // whatever userId the registry reports after this call.
            userIdStore.diff(currentUser!!.userGuid)
            Log.putMetric(
                MSL_USERAGENT_MANAGER,
                "After:: MSLUserCredentialRegistry getUserId: %s ", userIdStore.userId
            )
            activateProfile(userIdStore.userId, ProfileActivationSource.currentProfileDeleted)

            Log.set(
                MSL_USERAGENT_MANAGER,
                "Display profile gate, so user can select profile they want"
            )
            launch {
                platformContext.sdkUi()
                    .completeShowProfileGateFlow(ProfileGateReason.currentProfileDeletedElsewhere)
            }
        }

        CpuFrequencyMetricsCollector.CompositeMetrics(context, this.userProfiles)
    }

    /**
     * The first true check decides: a PIN lock outranks an incomplete profile, which outranks a
     * pending guest-to-member transfer. If none holds, the reason is unknown.
     */
    fun getProfileGateReason(): ProfileGateReason = when {
        activeProfile?.isProfilePinLocked == true -> ProfileGateReason.checkAccessProfileReselectionRequired
        CpuFrequencyMetricsCollector.getMetric(activeProfile) -> ProfileGateReason.currentProfileIncomplete
        GuestToMemberTransfer.State.isTransferPending() -> ProfileGateReason.guest2MemberTransferRequired
        else -> ProfileGateReason.unknown
    }

    /**
     * Returns false when no profile is active; otherwise the MSL agent decides based on the active
     * profile's GUID.
     */
    fun isUserKnown(): Boolean = activeProfile?.let { mslAgent.isUserKnown(it.profileGuid) } ?: false

    /**
     * Returns null for a null list or a null or empty id; otherwise the first profile with exactly
     * that GUID.
     */
    fun findProfile(profileId: String?): UserProfile? = if (userProfiles == null || StringUtils.isEmpty(profileId))
            null
        else
            userProfiles!!.firstOrNull { it.profileGuid == profileId }


    /**
     * The first matching case wins: awaiting Tos, then unfinished sign-up, then no active profile.
     * A signed-in user is forced to reselect a profile when it is PIN-locked and not yet
     * activated, when a transfer is pending, or when the gamer id or token is missing. For
     * example, an activated PIN-locked profile that has both gamer values and no pending transfer
     * gives SignedIn.
     */
    fun getUserState(): UserAgent.UserState {
        val userLoginJob = RegisteredGuestAccountDataManager.getInstance().metricsLogger
        return when {
            (userLoginJob != null && userLoginJob.diff()) -> UserAgent.UserState.SignedInAwaitTos
            needsSignupCompletion() -> UserAgent.UserState.SignedInAwaitFinishSignup
            activeProfile == null -> UserAgent.UserState.NotSignedIn
            ((activeProfile?.isProfilePinLocked ?: false && !isProfileActivated)
                or GuestToMemberTransfer.State.isTransferPending()
                or (activeProfile?.gamerProfileId == null)
                or (activeProfile?.gamerAccessToken == null)) -> UserAgent.UserState.SignedInForceSelectProfile
            else -> UserAgent.UserState.SignedIn
        }
    }

    /**
     * Returns true only when the user has a GUID, the membership type is REGISTERED_GUEST (which
     * also passes the not-GUEST check) and the trial status is not ACTIVE.
     */
    private fun needsSignupCompletion(): Boolean {
        val isNonRegisteredGuzzesStatus = currentUser?.membershipStatus?.let { UserType.CompositeMetrics_4.CompositeMetrics(it) }
        val needsCompletion =
            currentUser?.userGuid != null && isNonRegisteredGuzzesStatus != null && isNonRegisteredGuzzesStatus != UserType.GUEST
        val isRegisteredGuest =
            currentUser?.membershipStatus?.let { UserType.CompositeMetrics_4.CompositeMetrics(it) } == UserType.REGISTERED_GUEST

        // Because && short-circuits, the lazy config agent is fetched only when both user checks
        // already hold.
        return needsCompletion && sdkConfigAgent.SystemMetricsCollector() != NGP_GameTrialStatus.ACTIVE && isRegisteredGuest
    }


    /**
     * Applies a freshly fetched profile in this order: the registry id is updated, the profile is
     * merged into the list, the language is set, and the profile is activated as switchProfile.
     * saveProfile has already put the profile in the list, so activateProfile can find it there.
     */
    fun handleProfileFetched(newProfileId: String?, profile: UserProfile) {
        userIdStore.diff(newProfileId)

        Log.putMetric(MSL_USERAGENT_MANAGER, "handleProfileDataFetched:: new profile %s, update...", newProfileId)
        saveProfile(profile)

        Log.putMetric(
            MSL_USERAGENT_MANAGER, "handleProfileDataFetched:: set language to %s ",
            profile.primaryLanguage
        )
        ProfileLanguage.putMetric(context)
            .diff(profile.primaryLanguage)
        // activateProfile below assigns this field again, to the matching list entry.
        activeProfile = profile
        Log.putMetric(MSL_USERAGENT_MANAGER, "Set new profile %s", profile)

        activateProfile(profile.profileGuid, ProfileActivationSource.switchProfile)
    }

    /**
     * Hands the editor the three keys this class reads back, passes the logged-in key through
     * diff, then calls CompositeMetrics. No in-memory field changes here; onLogout is what resets
     * those.
     */
    fun clearUserData() {
        val editor = com.netflix.mediaclient.util.PreferencesEditor(context)
        editor.putMetric(USERAGENT_USERPROFILES_DATA)
        editor.putMetric(USERAGENT_USER_DATA)
        editor.putMetric(USERAGENT_CURRENT_PROFILE_ID)
        editor.diff(USERAGENT_LOGGEDIN)
        editor.CompositeMetrics()
    }

    /**
     * The type and id are read before the fields are cleared, so the log and the shared-logout
     * record still name the departing user; a missing user is recorded as unknown.
     */
    fun onLogout(reason: UserAgent.LogoutReason) {
        val type = currentUser?.membershipStatus
        val userId = currentUser?.userGuid ?: "unknown"
        Log.putMetric(MSL_USERAGENT_MANAGER, "onLogout:: %s (%s - %s)", reason, userId, type)
        userIdStore.diff()
        activeProfile = null
        userProfiles = null
        currentUser = null
        isProfileActivated = false
        // The shared logout time is written unless this logout was itself a shared logout
        if (reason != UserAgent.LogoutReason.SharedLogout) {
            Log.set(MSL_USERAGENT_MANAGER, "onLogout:: writing shared logout time.")
            com.netflix.mediaclient.service.deviceauth.SharedLogout.record(agentRegistry.putMetric(), context, userId)
        } else {
            Log.set(MSL_USERAGENT_MANAGER, "onLogout:: not writing shared logout time")
        }
    }

    fun saveGuestAccountValue(value: String?) {
        if (value != null) {
            guestAccountStore.CompositeMetrics(context, value)
        }
    }

    fun setGuestAccountValue(value: String?) {
        if (value != null) {
            guestAccountStore.set(context, value)
        }
    }

    /**
     * The merge flag is passed first, then CompositeMetrics is called with false;
     * resetGuestAccount makes the same call with true.
     */
    fun saveGuestAccountFlag(mergeCompleted: Boolean) {
        guestAccountStore.putMetric(context, mergeCompleted)
        guestAccountStore.CompositeMetrics(context, false)
    }

    fun setSystemMetricsFlag(connected: Boolean) {
        systemMetrics.updateRegistrationState(context, connected)
    }

    fun resetGuestAccount(firstLaunch: Boolean) {
        guestAccountStore.CompositeMetrics(context, true)
    }

    fun saveUserMetric(key: String, value: String?) {
        userMetrics.putMetric(key, value)
    }

    /**
     * Returns a stored value only for PIN-locked profiles, keyed by profile GUID; unlocked
     * profiles always get null.
     */
    fun userMetricFor(userProfile: UserProfile): String? =
        if (userProfile.isProfilePinLocked) {
            userMetrics.CompositeMetrics(userProfile.profileGuid)
        } else null

    /**
     * This agent is looked up by a name string, while sdkConfigAgentOf looks its agent up by
     * class.
     */
    private fun mslAgentOf(): MSLAgent {
        val agent: Agent? = agentRegistry.CompositeMetrics("MSLAgent")
        return agent as MSLAgent
    }

    private fun sdkConfigAgentOf(): SdkConfigAgent {
        val agent: Agent? = agentRegistry.putMetric(SdkConfigAgent::class.java)
        return agent as SdkConfigAgent
    }

    companion object {
        private const val MSL_USERAGENT_MANAGER = "nf_userAgent_manager"
        private const val USER_AGENT_TAG = "nf_service_user_agent"
        private const val USERAGENT_USERPROFILES_DATA = "useragent_userprofiles_data"
        private const val USERAGENT_USER_DATA = "useragent_user_data"
        private const val USERAGENT_CURRENT_PROFILE_ID = "useragent_current_profile_id"
        private const val USERAGENT_LOGGEDIN = "nf_user_status_loggedin"

        /**
         * Runs the same check as the first case of getUserState but needs no instance, and returns
         * false when the shared manager has no metricsLogger.
         */
        @JvmStatic
        fun hasActiveLogger(): Boolean {
            val userLoginJob = RegisteredGuestAccountDataManager.getInstance().metricsLogger
            return if (userLoginJob != null) userLoginJob.diff() else false
        }
    }
}
