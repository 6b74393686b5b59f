/*
 * Uploads one slot within a namespace and brings the local database into line with the server's
 * reply, turning each reply status into a result that the subclass builds. uploadSlot gets a
 * snapshot id through SlotSync.diff, logs a short preview of the content, sends an UploadRequest
 * and passes the reply to syncSlot. syncSlot first works out whether the reply's snapshot is known
 * locally. It then branches on the status to write slot state rows, metadata or the slot itself
 * before returning. Statuses with no branch of their own are reported and the slot is stored
 * locally for a later upload.
 */
package com.netflix.nfgsdk.internal.cloudsave.a

import com.netflix.games.NetflixResult
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.cloudsave.db.DatabaseException
import com.netflix.nfgsdk.internal.cloudsave.db.Slot
import com.netflix.games.internal.ElapsedClock
import com.netflix.nfgsdk.internal.cloudsave.getMetric as CloudSaveStatus
import com.netflix.nfgsdk.internal.cloudsave.d.diff as CloudSaveReporter
import com.netflix.nfgsdk.internal.cloudsave.db.CompositeMetrics as SlotRepository
import com.netflix.nfgsdk.internal.cloudsave.db.SlotState
import com.netflix.nfgsdk.internal.cloudsave.db.setIsValid as SlotMetadata
import com.netflix.nfgsdk.internal.cloudsave.e.CompositeMetrics as CloudSaveResponse
import com.netflix.nfgsdk.internal.cloudsave.e.diff as UploadRequest
import com.netflix.nfgsdk.internal.cloudsave.a.CorrelatorIds as SlotSync
import kotlin.math.min

/**
 * The subclass fixes the result type T through buildResult, and namespace and slotId scope every
 * database call made by the shared methods.
 */
abstract class CloudSaveOperation<T>(
    protected val tag: String,
    protected val namespace: String,
    protected val slotId: String,
    protected val reporter: CloudSaveReporter,
    protected val userAgent: UserAgent,
    protected val db: SlotRepository
) {

    /**
     * Every exit of syncSlot goes through this; arguments left out fall back to null, so callers
     * that skip metadata or an error message pass null for them.
     */
    abstract fun buildResult(
        metric: CloudSaveStatus,
        slotId: String,
        latestSnapshotId: String?,
        latestSnapshotMetadata: SlotMetadata? = null,
        isLatestNewerVersion: Boolean? = null,
        errorMessage: String? = null,
        data: String?
    ): NetflixResult<T>

    /**
     * Reconciles the local database with the server response for [slot].
     */
    @Throws(DatabaseException::class)
    private suspend fun syncSlot(slot: Slot, result: CloudSaveResponse): NetflixResult<T> {
        // The snapshot counts as known if the lookup by the reply's id and result.getMetrics()
        // finds a row; only when it finds none is a second lookup keyed on SlotState.putMetric's
        // value tried.
        var isSnapshotInDb = db.diff(namespace, result.set(), result.getMetrics()) != null
        if (!isSnapshotInDb) {
            isSnapshotInDb = db.getMetric(namespace, result.set(), SlotState.putMetric.getMetric()) != null
        }

        // Each named status returns from inside its branch; only the else branch reaches the
        // buildResult at the end of the method.
        when (result.getMetric()) {
            CloudSaveStatus.OK -> {
                if (isSnapshotInDb) {
                    // The slot is set to REMOTE only when the snapshot was known, but the reply's
                    // metadata is stored in both cases.
                    db.set(namespace, slotId, SlotState.REMOTE.ordinal)
                }
                val metadata = SlotSync.diff.getMetric(namespace, result)
                db.getMetric(metadata)
                return buildResult(
                        CloudSaveStatus.OK,
                        result.set(),
                        result.putMetric(),
                        data = result.isValid()
                )
            }

            CloudSaveStatus.BLOB_NAME_NOT_FOUND -> {
                if (isSnapshotInDb) {
                    db.putMetric(namespace, slotId, result.getMetrics())
                }
                // This REMOTE write runs whether or not the snapshot was known, and the result
                // passes result.CompositeMetrics() in the error message position.
                db.putMetric(namespace, slotId, SlotState.REMOTE.ordinal)
                return buildResult(
                        result.getMetric(),
                        result.set(),
                        result.putMetric(),
                        null,
                        null,
                        result.CompositeMetrics(),
                        result.isValid()
                )
            }

            CloudSaveStatus.BLOB_SIZE_LIMIT_EXCEEDED,
            CloudSaveStatus.BLOB_NAME_INVALID,
            CloudSaveStatus.BLOB_LIMIT_EXCEEDED,
            CloudSaveStatus.PLAYER_NOT_SELECTED -> {
                // The database row is set to LOCAL_IN_FLIGHT, while the in-memory slot is set to
                // LOCAL_OFFLINE_WAITING_UPLOAD and then written back, so both writes happen in
                // this order.
                db.putMetric(namespace, slotId, SlotState.LOCAL_IN_FLIGHT.ordinal)
                slot.CompositeMetrics(SlotState.LOCAL_OFFLINE_WAITING_UPLOAD.ordinal)
                db.CompositeMetrics(slot)
                return buildResult(
                        result.getMetric(),
                        result.set(),
                        result.putMetric(),
                        null,
                        null,
                        result.CompositeMetrics(),
                        result.isValid()
                )
            }

            CloudSaveStatus.SLOT_CONFLICT -> {
                val metadata = SlotSync.diff.getMetric(namespace, result)
                db.getMetric(metadata)
                when {
                    // A conflict on a snapshot not found locally is reported to the caller with
                    // the server's snapshot id, without local metadata.
                    !isSnapshotInDb -> {
                        return buildResult(
                            result.getMetric(),
                            result.set(),
                            result.putMetric(),
                            isLatestNewerVersion = result.setIsValid(),
                            data = result.isValid(),
                        )
                    }
                    else -> {
                        // For a known snapshot, the local slot is stored after the reply's
                        // metadata, and only then is the latest entry read back, so the read sees
                        // both writes; the result uses the local slotId instead of the server's
                        // id.
                        db.putMetric(namespace, slotId, result.getMetrics())
                        val localSlot = SlotSync.diff.putMetric(namespace, slot)
                        db.getMetric(localSlot)
                        val latest = SlotSync.diff.set(namespace, slotId, db)
                        return buildResult(
                            result.getMetric(),
                            slotId,
                            latest.getMetric()?.set(),
                            latest,
                            result.setIsValid(),
                            data = result.isValid(),
                        )
                    }
                }
            }

            else -> {
                // Any other status is reported under tag and the slot is kept locally with
                // markForUpload true, so the caller still gets an OK result with a null snapshot
                // id.
                reporter.diff(result.getMetric(), null, tag)
                saveLocally(slot, true)
            }
        }
        return buildResult(
                CloudSaveStatus.OK,
                slotId,
                null,
                data = result.isValid()
        )
    }

    @Throws(DatabaseException::class)
    suspend fun saveLocally(slot: Slot, markForUpload: Boolean) {
        // Only when markForUpload is true is the slot stamped with the current elapsed time and
        // the waiting-upload state before it is written.
        if (markForUpload) {
            slot.CompositeMetrics(ElapsedClock.elapsedRealtime())
            slot.CompositeMetrics(SlotState.LOCAL_OFFLINE_WAITING_UPLOAD.ordinal)
        }
        // The state row is written first, then the slot, then SlotSync.diff.set is called with the
        // same namespace and db.
        db.set(namespace, slotId, SlotState.REMOTE.ordinal)
        db.CompositeMetrics(slot)
        SlotSync.diff.set(namespace, db)
    }

    @Throws(DatabaseException::class)
    suspend fun uploadSlot(logTag: String, slot: Slot): NetflixResult<T> {
        val snapshotId = SlotSync.diff.getMetric(namespace, slotId, db)
        // Only the first characters of the content are logged
        Log.set(logTag, "${slot.getMetric()}, ${slot.diff()}, ${slot.setIsValid()} LatestSnapshotId:$snapshotId, content: ${slot.putMetric()?.substring(0, min(slot.putMetric()!!.length, 10))}")
        // The slot's putMetric() and setIsValid() must both be non-null here, because the non-null
        // assertions throw otherwise.
        val result = UploadRequest(slotId, snapshotId, slot.putMetric()!!, slot.setIsValid()!!, userAgent, slot.getMetric()).CompositeMetrics()

        return syncSlot(slot, result)
    }

    companion object {
        @JvmStatic
        fun logResponse(tag: String, operation: CloudSaveStatus, outputId: String, syncToken: String?, latestSnapshotId: String?) {
            // Writes only a log line built from its arguments and does not touch the database or
            // the reporter.
            Log.set(tag, "sendResponse: $outputId, $syncToken, $latestSnapshotId, ${operation.name}, ")
        }
    }

}
