/*
 * Runs cloud save slot reads, saves and deletes, plus conflict resolution and pending-slot
 * fetches, for player profiles. The slot methods turn any exception into an error result and
 * report it to storage, then hand the result to the caller's callback through
 * CloudSaveDispatcher.diff. setupNetworkListener stores the userAgent and database and registers a
 * network callback. When a network appears and the threshold has passed, that callback syncs
 * pending events for the current account's profiles. setupNetworkListener must run before
 * deleteSlot, saveSlot or readSlot, because those read the lateinit userAgent.
 */
package com.netflix.nfgsdk.internal.cloudsave.a

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

import com.netflix.games.Callback
import com.netflix.games.NetflixResult
import com.netflix.games.e.NetworkMonitor
import com.netflix.games.internal.ElapsedClock
import com.netflix.games.storage.blobs.ConflictResolution
import com.netflix.games.storage.blobs.DeletePlayerBlobResult
import com.netflix.games.storage.blobs.ReadPlayerBlobResult
import com.netflix.games.storage.blobs.WritePlayerBlobResult
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.DebugUtils
import com.netflix.nfgsdk.internal.cloudsave.a.DeleteSlotOperation
import com.netflix.nfgsdk.internal.cloudsave.a.isValid as SaveSlotOperation
import com.netflix.nfgsdk.internal.cloudsave.a.putMetric as ReadSlotOperation
import com.netflix.nfgsdk.internal.cloudsave.a.CorrelatorIds as CloudSaveDispatcher
import com.netflix.nfgsdk.internal.cloudsave.a.toString as ProfileSync
import com.netflix.nfgsdk.internal.cloudsave.d.diff as CloudSaveStorage
import com.netflix.nfgsdk.internal.cloudsave.db.CompositeMetrics as CloudSaveDatabase
import com.netflix.nfgsdk.internal.cloudsave.db.Slot
import com.netflix.nfgsdk.internal.cloudsave.getMetric as CloudSaveStatus

import java.util.concurrent.CancellationException

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The class is a CoroutineScope over the given coroutineContext, so the launch calls in
 * resolveConflict and fetchPending run there, while the network sync builds its own IO scope.
 */
class CompositeMetrics(
    private val storage: CloudSaveStorage,
    private val context: Context,
    override val coroutineContext: CoroutineContext,
    private val eventSink: NetworkMonitor
) : CoroutineScope {

    /**
     * Set only by setupNetworkListener; the sync callback reads this field, not the database
     * parameters passed to the slot methods.
     */
    lateinit var database: CloudSaveDatabase
        private set

    /**
     * Reading this before setupNetworkListener throws UninitializedPropertyAccessException, and
     * the slot methods and statusFor all read it.
     */
    lateinit var userAgent: UserAgent
        private set

    /**
     * Non-null once registered; a repeat setupNetworkListener call skips registration but still
     * replaces userAgent and database.
     */
    private var networkCallback: ConnectivityManager.NetworkCallback? = null

    /**
     * Reset when the listener is set up, so the first sync needs more than elapsedThreshold to
     * pass after setup.
     */
    private var lastSyncTime = ElapsedClock.elapsedRealtime()
    private val elapsedThreshold = 20_000

    /**
     * A cancellation whose message is exactly SIGNED_OUT_MESSAGE is dropped, with no log and no
     * storage report. Any other exception is logged and sent to storage.diff with the status, and
     * its stack trace is printed when DebugUtils.set() is true.
     */
    private fun logError(message: String, status: CloudSaveStatus, exception: Throwable) {
        if (exception is CancellationException && exception.message == SIGNED_OUT_MESSAGE) {
            return
        }
        Log.putMetric(TAG, "$message: $exception")
        if (DebugUtils.set()) {
            exception.printStackTrace()
        }
        storage.diff(status, exception, null)
    }

    fun setupNetworkListener(userAgent: UserAgent, database: CloudSaveDatabase) {
        this.userAgent = userAgent
        this.database = database

        if (networkCallback == null) {
            // Only used for the log line below.
            val loggedIn = userAgent.currentProfileGuid != null
            Log.set(TAG, "setupNetworkListener loggedIn: $loggedIn")
            lastSyncTime = ElapsedClock.elapsedRealtime()
            val callback = object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    // Syncing is attempted only while eventSink.isConnected() returns true.
                    if (eventSink.isConnected()) {
                        val timeNow = ElapsedClock.elapsedRealtime()
                        val elapsedTime = timeNow - lastSyncTime
                        // This is a strict comparison in ElapsedClock.elapsedRealtime() units. If the last
                        // sync was at 5_000 and the network appears at 25_000, the gap of 20_000
                        // is not over the threshold, so nothing runs and lastSyncTime keeps its
                        // old value.
                        if (elapsedTime > elapsedThreshold) {
                            // The sync coroutine is not tied to this class's coroutineContext.
                            // lastSyncTime is updated right after the launch, before the sync
                            // finishes, so a second network event cannot start an overlapping sync
                            // inside the threshold.
                            CoroutineScope(Dispatchers.IO).launch {
                                val profilesWithPending = this@CompositeMetrics.database.diff()
                                val allProfiles = userAgent.allProfiles?.toList() ?: emptyList()
                                val allProfileIds = allProfiles.map { profile -> profile.profileGuid }
                                // only profiles of the logged in account are synced
                                val profileIdsSyncPendingEvents = allProfileIds.intersect(profilesWithPending)
                                Log.set(TAG, "network onAvailable:  sync pending events for ${profileIdsSyncPendingEvents.size} profiles elapsedTime: $elapsedTime ($elapsedThreshold)")
                                // With account profiles A and B and pending profiles B and C, only
                                // B is synced and C is counted here as restricted.
                                val profilesRestrictedFromSyncing = profilesWithPending.minus(profileIdsSyncPendingEvents.toSet())
                                if (profilesRestrictedFromSyncing.size > 0) {
                                    Log.set(TAG, "Skipping sync of ${profilesRestrictedFromSyncing.size} profiles since they don't belong to the currently logged in account")
                                }
                                for (profileGuid in profileIdsSyncPendingEvents) {
                                    Log.set(TAG, "sync pending events for profileGuid $profileGuid")
                                    // Profiles are synced one after another on this IO coroutine,
                                    // in the order of allProfileIds.
                                    ProfileSync(
                                        profileGuid, userAgent,
                                        this@CompositeMetrics.database, storage, eventSink
                                    ).putMetric()
                                }
                            }
                            lastSyncTime = timeNow
                        }
                    }
                }
            }
            // Stored before registering, so the null check above stops a second registration.
            networkCallback = callback
            // The request matches internet-capable networks carried over Wi-Fi or cellular.
            val builder = NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            val request = builder.build()
            (context.getSystemService(ConnectivityManager::class.java) as ConnectivityManager).registerNetworkCallback(request, callback)
        }
    }

    /**
     * Returns at once; the launched ConflictResolutionTask gets this manager and reports through
     * nfgCallback.
     */
    fun resolveConflict(
        profileGuid: String,
        slotId: String,
        gameId: String,
        conflictResolution: ConflictResolution,
        database: CloudSaveDatabase,
        nfgCallback: Callback<Unit>
    ) {
        launch {
            val conflictResolutionTask = ConflictResolutionTask(
                profileGuid, slotId,
                gameId, this@CompositeMetrics, database, conflictResolution, nfgCallback
            )
            conflictResolutionTask.run()
        }
    }

    /**
     * The callback always receives a result, either from the operation or from the catch block,
     * and it is always delivered inside CloudSaveDispatcher.diff.
     */
    suspend fun deleteSlot(
        slot: Slot,
        database: CloudSaveDatabase,
        callback: Callback<DeletePlayerBlobResult>
    ) {
        var result: NetflixResult<DeletePlayerBlobResult>
        // A slot with no id gets a new one from CloudSaveDispatcher.newId(), so the operation and
        // storage reports always have an id.
        val gameId = slot.setIsValid() ?: CloudSaveDispatcher.newId()
        try {
            val deleteOperation = DeleteSlotOperation(
                slot.getMetric(), slot.diff(),
                userAgent, database, storage, gameId, false, eventSink
            )
            result = deleteOperation.set().CompositeMetrics()
        } catch (e: Exception) {
            // The value of slot.getMetric() is compared with the current profile to choose between
            // a player-switch status and an internal status.
            val status = statusFor(slot.getMetric())
            logError("deleteSlot(\"${slot.diff()}\") threw an exception", status, e)
            result = NetflixResult.withError(status.putMetric())
            storage.CompositeMetrics(gameId, slot.diff(), status, null, null, null)
        }
        CloudSaveDispatcher.diff {
            DeleteSlotDelivery(callback, result).invoke()
        }
    }

    /**
     * Works like deleteSlot, but passes isRetry to the operation and reports to storage before
     * logging.
     */
    suspend fun saveSlot(
        slot: Slot,
        isRetry: Boolean,
        database: CloudSaveDatabase,
        callback: Callback<WritePlayerBlobResult>
    ) {
        var callbackResult: NetflixResult<WritePlayerBlobResult>
        val gameId = slot.setIsValid() ?: CloudSaveDispatcher.newId()
        try {
            // The non-null assertion on slot.putMetric() sits inside the try, so a null value
            // becomes an error result rather than escaping.
            val saveOperation = SaveSlotOperation(
                gameId, slot.getMetric(), slot.diff(),
                userAgent, database, slot.putMetric()!!, storage, isRetry, eventSink
            )
            callbackResult = saveOperation.set()
        } catch (ex: Exception) {
            val status = statusFor(slot.getMetric())
            storage.putMetric(gameId, slot.diff(), status, null, null, null)
            logError("saveSlot(\"${slot.diff()}\") threw an exception", status, ex)
            callbackResult = NetflixResult.withError(status.putMetric())
        }
        CloudSaveDispatcher.diff {
            SaveSlotDelivery(callbackResult, callback).invoke()
        }
    }

    /**
     * Returns at once and runs FetchPendingTask in this scope; the list reaches the caller through
     * callback.
     */
    fun fetchPending(
        profileGuid: String,
        gameId: String,
        database: CloudSaveDatabase,
        callback: Callback<List<String>>
    ) {
        launch {
            val fetchPendingTask = FetchPendingTask(profileGuid, this@CompositeMetrics, database, gameId, callback)
            fetchPendingTask.run()
        }
    }

    /**
     * Unlike delete and save, the profile and gameId come straight from the caller, with no
     * fallback id.
     */
    suspend fun readSlot(
        profileGuid: String,
        slotId: String,
        gameId: String,
        database: CloudSaveDatabase,
        callback: Callback<ReadPlayerBlobResult>
    ) {
        var callbackResult: NetflixResult<ReadPlayerBlobResult>
        try {
            val readOperation = ReadSlotOperation(
                profileGuid, slotId, userAgent, database, storage, gameId, eventSink
            )
            callbackResult = readOperation.putMetric()
        } catch (ex: Exception) {
            val status = statusFor(profileGuid)
            logError("readSlot(\"$slotId\") threw an exception", status, ex)
            callbackResult = NetflixResult.withError(status.putMetric())
            // This storage report takes one more trailing null than the save and delete reports.
            storage.set(gameId, slotId, status, null, null, null, null)
        }
        CloudSaveDispatcher.diff {
            ReadSlotDelivery(callback, callbackResult).invoke()
        }
    }

    /**
     * With current profile P, a call for Q gives INTERRUPTED_BY_PLAYER_SWITCH and a call for P
     * gives INTERNAL; a null profileGuid gives INTERNAL only while no profile is current.
     */
    private fun statusFor(profileGuid: String?): CloudSaveStatus {
        // an operation for a profile other than the current one was interrupted by a player switch
        return if (profileGuid != userAgent.currentProfileGuid) {
            CloudSaveStatus.INTERRUPTED_BY_PLAYER_SWITCH
        } else {
            CloudSaveStatus.INTERNAL
        }
    }

    companion object {
        private const val TAG = "nf_cloudsave_operationmanager"
        /**
         * Matched by exact text against cancellation messages in logError.
         */
        private const val SIGNED_OUT_MESSAGE = "user signed out"
    }
}
