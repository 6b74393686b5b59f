/*
 * Deletes one save slot's blob for an owner. set() builds a Slot from the stored revision and
 * calls deleteSlot(), which updates the local records first. When offline, deleteSlot() returns
 * success and leaves the slot marked LOCAL_OFFLINE_WAITING_UPLOAD. When online, it sends a delete
 * request through diff(), and handleResponse() turns the server status into database changes and a
 * result. Every result goes through sendResponse(), which reports it unless remoteOnly is set,
 * logs it, and wraps it with a request id.
 */
package com.netflix.nfgsdk.internal.cloudsave.a

import com.netflix.games.NetflixResult
import com.netflix.games.storage.blobs.DeletePlayerBlobResult
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.cloudsave.db.DatabaseException
import com.netflix.nfgsdk.internal.cloudsave.db.Slot
import com.netflix.games.e.NetworkMonitor
import com.netflix.games.setIsValid as SdkResult
import com.netflix.nfgsdk.internal.cloudsave.getMetric as Status
import com.netflix.nfgsdk.internal.cloudsave.d.diff as Reporter
import com.netflix.nfgsdk.internal.cloudsave.db.CompositeMetrics as SlotDao
import com.netflix.nfgsdk.internal.cloudsave.db.SlotState
import com.netflix.nfgsdk.internal.cloudsave.db.setIsValid as SlotRecord
import com.netflix.nfgsdk.internal.cloudsave.e.CompositeMetrics as DeleteResponse
import com.netflix.nfgsdk.internal.cloudsave.e.getMetric as DeleteRequest
import com.netflix.nfgsdk.internal.cloudsave.a.CorrelatorIds as SlotHelper

/**
 * Performs blob delete operations:
 *
 * * Offline:
 * * * the Slot record is marked to be uploaded later.
 * * Online:
 * * * Delete on server and update the Slot records locally.
 */
class DeleteSlotOperation(
    private val ownerId: String,
    private val slotId: String,
    private val userAgent: UserAgent,
    private val db: SlotDao,
    private val reporter: Reporter,
    private val operationId: String,
    private val remoteOnly: Boolean = false,
    private val networkState: NetworkMonitor
) {
    companion object CompositeMetrics
    {
        // Used for logging, and passed as the tag when deleteSlot() calls diff().
        private const val TAG = "nf_cloudsave_OperationDeleteSlot"
    }

    /**
     * Writes the REMOTE state for the owner and slot first. When markWaitingUpload is set, the
     * slot is marked before it is handed to db.CompositeMetrics, so the stored slot carries the
     * waiting-upload state.
     */
    @Throws(DatabaseException::class)
    private suspend fun updateSlot(slot: Slot, markWaitingUpload: Boolean) {
        db.set(ownerId, slotId, SlotState.REMOTE.ordinal)
        if (markWaitingUpload) {
            slot.CompositeMetrics(SlotState.LOCAL_OFFLINE_WAITING_UPLOAD.ordinal)
        }
        db.CompositeMetrics(slot)
        SlotHelper.set(ownerId, db)
    }

    /**
     * hadLocalRecord is read before any branch changes the database, so it reflects the state
     * before this response was applied.
     */
    @Throws(DatabaseException::class)
    private suspend fun handleResponse(
        slot: Slot,
        response: DeleteResponse
    ): SdkResult<DeletePlayerBlobResult> {
        // Whether a local record matched the server response
        val hadLocalRecord = db.diff(ownerId, response.set(), response.getMetrics()) != null
        // When this check accepts the status, the status is returned as it is and no branch below
        // touches the database.
        if (SlotHelper.CompositeMetrics(response.getMetric())) {
            return sendResponse(response.getMetric(), response.isValid())
        }
        return when (response.getMetric()) {
            // A blob that is already missing counts as a successful delete, and the caller always
            // sees OK along with the server revision.
            Status.OK,
            Status.BLOB_NAME_NOT_FOUND -> {
                db.putMetric(ownerId, slotId)
                sendResponse(Status.OK, response.isValid(), revision = response.putMetric())
            }
            // The db.getMetric call runs even when no local record matched. In that case the
            // caller gets NETWORK rather than SLOT_CONFLICT.
            Status.SLOT_CONFLICT -> {
                db.getMetric(SlotHelper.getMetric(ownerId, response))
                if (!hadLocalRecord) {
                    return sendResponse(Status.NETWORK, response.isValid())
                }
                db.putMetric(ownerId, slotId, response.getMetrics())
                db.getMetric(SlotHelper.putMetric(ownerId, slot))
                val record: SlotRecord = SlotHelper.set(ownerId, slotId, db)
                // The re-read record is passed on, and sendResponse turns it into the
                // DeletePlayerBlobResult data.
                sendResponse(
                    response.getMetric(),
                    response.isValid(),
                    record,
                    response.setIsValid(),
                    record.getMetric()?.set()
                )
            }
            Status.BLOB_NAME_INVALID -> {
                if (hadLocalRecord) {
                    db.putMetric(ownerId, slotId, response.getMetrics())
                }
                db.putMetric(ownerId, slotId, SlotState.REMOTE.ordinal)
                // Only this branch forwards the server message, which becomes the error text in
                // sendResponse.
                sendResponse(response.getMetric(), response.isValid(), null, null, message = response.CompositeMetrics())
            }
            Status.INTERNAL -> {
                if (hadLocalRecord) {
                    db.putMetric(ownerId, slotId, response.getMetrics())
                }
                sendResponse(response.getMetric(), response.isValid())
            }
            Status.NETWORK -> {
                // Keep the slot marked so the delete is retried later
                updateSlot(slot, true)
                // The caller sees success even though the delete did not reach the server.
                sendResponse(Status.OK, slotId)
            }
            else -> {
                if (hadLocalRecord) {
                    db.putMetric(ownerId, slotId, response.getMetrics())
                }
                sendResponse(response.getMetric(), response.isValid())
            }
        }
    }

    @Throws(DatabaseException::class)
    private suspend fun deleteSlot(slot: Slot): SdkResult<DeletePlayerBlobResult> {
        // Offline, the slot stays marked for a later upload; the network state is read once.
        val offline = !networkState.isConnected()
        // updateSlot runs whether or not the device is connected. Only the waiting-upload mark
        // depends on the connection.
        updateSlot(slot, offline)
        val result = if (offline) {
            sendResponse(Status.OK, null)
        } else {
            diff(TAG, slot)
        }
        // Runs after both the offline and the online path, but not when deleteSlot throws.
        SlotHelper.set(ownerId, db)
        return result
    }

    private fun sendResponse(
        status: Status,
        requestId: String?,
        record: SlotRecord? = null,
        flag: Boolean? = null,
        revision: String? = null,
        message: String? = null
    ): SdkResult<DeletePlayerBlobResult> {
        // When remoteOnly is true, nothing is reported, but the result is still logged and
        // returned.
        if (!remoteOnly) {
            reporter.CompositeMetrics(operationId, slotId, status, flag, revision, requestId)
        }
        Log.set(TAG, "sendResponse: $ownerId, $slotId, $operationId, ${status.name}")
        // Only OK and SLOT_CONFLICT produce data. For example, BLOB_NAME_INVALID with a message
        // becomes withError(status.putMetric(), message).
        val result: NetflixResult<DeletePlayerBlobResult> = when (status) {
            Status.OK,
            Status.SLOT_CONFLICT -> if (record != null) {
                NetflixResult.withData(DeletePlayerBlobResult(SlotHelper.set(record)))
            } else {
                NetflixResult.withData(DeletePlayerBlobResult(null))
            }
            else -> NetflixResult.withError(status.putMetric(), message)
        }
        return SdkResult(result, requestId)
    }

    @Throws(DatabaseException::class)
    suspend fun diff(tag: String, slot: Slot): SdkResult<DeletePlayerBlobResult> {
        val revision = db.getMetric(ownerId, slotId, SlotState.REMOTE.ordinal)
        Log.set(tag, "handleOnlineDeleteRequest $ownerId, ${slot.diff()}, $operationId, $revision")
        // slot.setIsValid() must be non-null. Otherwise the !! throws, and set() catches that like
        // any other exception.
        val request = DeleteRequest(slotId, revision, slot.setIsValid()!!, userAgent, slot.getMetric())
        val response = request.CompositeMetrics()
        return handleResponse(slot, response)
    }

    @Throws(DatabaseException::class)
    suspend fun set(): SdkResult<DeletePlayerBlobResult> {
        Log.set(TAG, "$ownerId, $slotId, $operationId")
        SlotHelper.set(ownerId, db)
        val revision = db.getMetric(ownerId, slotId, SlotState.REMOTE.ordinal)
        // The slot is built from the revision stored for the REMOTE state, read after the
        // SlotHelper.set call.
        val slot = SlotHelper.CompositeMetrics(ownerId, slotId, operationId, null, null, revision)
        return try {
            deleteSlot(slot)
        } catch (e: Exception) {
            // Any exception from deleteSlot is mapped to a status and reported before the result
            // is chosen.
            val status = SlotHelper.CompositeMetrics(e)
            reporter.diff(status, e, operationId)
            if (status == Status.NETWORK || status == Status.INTERNAL) {
                // This call can itself throw DatabaseException, which leaves set() uncaught.
                updateSlot(slot, true)
            }
            // Only DISK_ACCESS reaches the caller as an error. A NETWORK failure, for example,
            // returns OK with a null request id.
            if (status != Status.DISK_ACCESS) {
                sendResponse(Status.OK, null)
            } else {
                sendResponse(status, null)
            }
        }
    }
}
