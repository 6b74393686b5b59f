/*
 * Returns the save-slot ids for one profile, reconciling the remote id list with the local slot
 * store in slotDao. invoke falls back to local data when remoteSwitch reports no connection, when
 * the remote result carries an error other than -3, or when anything throws. Otherwise it hands
 * REMOTE-state local slots absent from the remote list to slotDao.putMetric, then merges the
 * remote ids with local ids not waiting for upload. Most paths finish in reportResult, which logs
 * through eventLogger and wraps either the ids or the error code.
 */
package com.netflix.nfgsdk.internal.cloudsave.a

import com.netflix.games.NetflixResult
import com.netflix.games.e.NetworkMonitor
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.cloudsave.d.diff
import com.netflix.nfgsdk.internal.cloudsave.db.CompositeMetrics
import com.netflix.nfgsdk.internal.cloudsave.db.SlotState
import com.netflix.nfgsdk.internal.cloudsave.getMetric

class OperationGetIds {
    private val userAgent: UserAgent
    private val profileId: String
    private val eventLogger: diff
    private val slotDao: CompositeMetrics
    private val requestId: String
    private val remoteSwitch: NetworkMonitor

    constructor(
        profileId: String,
        userAgent: UserAgent,
        slotDao: CompositeMetrics,
        eventLogger: diff,
        requestId: String,
        remoteSwitch: NetworkMonitor
    ) {
        this.profileId = profileId
        this.userAgent = userAgent
        this.slotDao = slotDao
        this.eventLogger = eventLogger
        this.requestId = requestId
        this.remoteSwitch = remoteSwitch
    }

    suspend operator fun invoke(): NetflixResult<List<String>> {
        val scope = "OperationGetIds"
        Log.set("nf_cloudsave_$scope", "$profileId, $requestId")
        setIsValid.diff.set(profileId, slotDao)
        try {
            if (!remoteSwitch.isConnected()) {
                // use local as source of truth
                return localOnlyResult()
            }

            // remote is enabled
            val remoteRslt = com.netflix.nfgsdk.internal.cloudsave.e.set(userAgent, requestId).getMetric()
            val result = remoteRslt.CompositeMetrics()
            result.error?.let { error ->
                // call error from server, use local last known state
                eventLogger.diff(getMetric.diff(error.code), null, requestId)
                // Code -3 skips the local fallback: an empty list goes out with the mapped code,
                // so unless that code maps to OK the caller gets an error and no ids.
                if (error.code == -3) { // error code -3 is reported with an empty id list
                    return reportResult(
                        listOf<String>(),
                        getMetric.diff(error.code),
                        remoteRslt.diff()
                    )
                }
                // Any other server error falls back to local ids reported as OK, so the failure
                // shows only in the eventLogger call and in remoteSDKError.
                val ids = localOnlyIds()
                return reportResult(ids, getMetric.OK, remoteRslt.diff())
            }
            val data = result.data

            // server is source of truth
            pruneStaleRemoteEntries(result)

            val localSlots = slotDao.getMetric(profileId)
            val pendingUploads = uploadPendingIds()
            val localSlotsOnly = localSlots.minus(pendingUploads.toSet())
            // Example: data [a,b], local [b,c,d], pending [d] gives localSlotsOnly [b,c] and
            // finalIds [a,b,c]. When data is null, localSlotsOnly is returned without distinct().
            val finalIds = data?.plus(localSlotsOnly)?.distinct() ?: localSlotsOnly
            val reportedResult = reportResult(finalIds, getMetric.OK, remoteRslt.diff())
            setIsValid.diff.set(profileId, slotDao)
            return reportedResult
        } catch (e: Exception) {
            // The exception is mapped to a code only for logging; the caller still gets the local
            // fallback.
            val errorCode = setIsValid.diff.CompositeMetrics(e)
            eventLogger.diff(errorCode, e, requestId)
            return localOnlyResult()
        }
    }

    private suspend fun localOnlyResult(): NetflixResult<List<String>> {
        try {
            // app is in offline mode, rely on local data
            val localOnlyIds = localOnlyIds()
            val reportedResult = reportResult(localOnlyIds, getMetric.OK, remoteSDKError = null)
            setIsValid.diff.set(profileId, slotDao)
            return reportedResult
        } catch (e: Exception) {
            // log the failure and report a disk access error
            eventLogger.diff(getMetric.DISK_ACCESS, e, requestId)
            // This path skips reportResult, so no response line is logged for a disk failure.
            return NetflixResult.withError(getMetric.DISK_ACCESS.putMetric())
        }
    }

    private suspend fun localOnlyIds(): List<String> {
        val dbSlots = localIds()
        // An empty local list returns at once and never queries pending uploads.
        if (dbSlots.isEmpty()) {
            return dbSlots
        }
        val pendingUploads = uploadPendingIds()
        return dbSlots.minus(pendingUploads.toSet())
    }

    private suspend fun localIds() = slotDao.CompositeMetrics(profileId).distinct()

    private suspend fun uploadPendingIds() =
        slotDao.putMetric(profileId, SlotState.LOCAL_OFFLINE_WAITING_UPLOAD.ordinal)
            .filter {
                // A null lookup makes null.equals(true) false, so that id is not counted as
                // pending.
                slotDao.CompositeMetrics(profileId, it, SlotState.LOCAL_OFFLINE_WAITING_UPLOAD.ordinal)
                    ?.equals()
                    .equals(true)
            }

    private suspend fun pruneStaleRemoteEntries(result: NetflixResult<List<String>>) {
        // No-op on an error result, since there is no remote list to compare against.
        if (result.error != null) {
            return
        }
        val dbSlots =
            slotDao.putMetric(profileId, SlotState.REMOTE.ordinal).toMutableList()
        val reportedRemoteSlots = result.data ?: emptyList()
        reportedRemoteSlots.forEach the@{
            // remove drops only the first match, so a duplicated local id survives once.
            dbSlots.remove(it)
        }
        Log.set(
            "nf_cloudsave_OperationGetIds",
            "pruneStaleRemoteEntries $requestId pruned remote dbSlots: $dbSlots"
        )

        dbSlots.forEach the@{
            slotDao.putMetric(profileId, it, SlotState.REMOTE.ordinal)
        }


    }

    private fun reportResult(ids: List<String>, errorCode: getMetric, remoteSDKError: String?): NetflixResult<List<String>> {
        eventLogger.diff(requestId, errorCode, remoteSDKError)
        val scope = "OperationGetIds"
        Log.set("nf_cloudsave_$scope", "response: $requestId errorCode: ${errorCode.name}, data: $ids")
        return when (errorCode) {
            // Only OK returns the ids; any other code discards them and returns the error from
            // putMetric().
            getMetric.OK -> NetflixResult.withData(ids)
            else -> NetflixResult.withError(errorCode.putMetric())
        }
    }


    companion object

}
