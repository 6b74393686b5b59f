/*
 * Uploads cloud-save slots left waiting for upload, once the device is online. syncPendingSlots
 * gets the names of slots in that state, loads each one and passes it to syncSlot in turn.
 * syncSlot runs PendingDeleteSync or PendingSync, looks the slot up again, and reports any
 * exception through errorReporter instead of throwing it.
 */
package com.netflix.nfgsdk.internal.cloudsave.a

import com.netflix.games.storage.blobs.ConflictResolution
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.cloudsave.db.CompositeMetrics
import com.netflix.nfgsdk.internal.cloudsave.db.Slot
import com.netflix.nfgsdk.internal.cloudsave.db.SlotState
import com.netflix.nfgsdk.internal.cloudsave.d.diff
import com.netflix.games.e.NetworkMonitor

class PendingSlotSyncer(
    private val accountId: String,
    private val userAgent: UserAgent,
    private val repository: CompositeMetrics,
    private val errorReporter: diff,
    private val networkState: NetworkMonitor,
) {
    companion object {
        private const val TAG = "nf_cloudsave_syncPending"
    }

    suspend fun syncPendingSlots() {
        // When offline, nothing is queried, and this call leaves the pending slots untouched.
        if (!networkState.isOnline()) {
            Log.set(TAG, "can't sync while offline, skipping")
            return
        }

        // The state is passed by ordinal, so reordering the constants of SlotState changes which
        // rows match.
        val pendingUploads =
            repository.putMetric(accountId, SlotState.LOCAL_OFFLINE_WAITING_UPLOAD.ordinal)
        if (pendingUploads.isEmpty()) {
            return
        }

        // Slots are synced one after another. A name whose lookup returns null is skipped.
        pendingUploads.forEach { slotName ->
            repository.CompositeMetrics(
                accountId,
                slotName,
                SlotState.LOCAL_OFFLINE_WAITING_UPLOAD.ordinal
            )?.let { slot ->
                Log.set(TAG, "Syncing slot ${slot.diff()}")
                syncSlot(slot)
            }
        }
    }

    suspend fun syncSlot(slot: Slot) {
        try {
            // If slot.equals() is true, the slot takes the path logged as the pending delete case.
            // Otherwise it goes through PendingSync with KEEP_LOCAL.
            if (slot.equals()) {
                Log.set(
                    TAG,
                    "handling pending delete case, ${slot.getMetric()}, ${slot.diff()}, ${slot.setIsValid()}"
                )
                // If slot.setIsValid() is null, both paths use Defaults.fallbackName().
                PendingDeleteSync(
                    accountId,
                    slot.diff(),
                    userAgent,
                    repository,
                    errorReporter,
                    slot.setIsValid() ?: Defaults.fallbackName(),
                    networkState = networkState,
                ).run(TAG, slot)
            } else {
                PendingSync(
                    slot.setIsValid() ?: Defaults.fallbackName(),
                    accountId,
                    slot.diff(),
                    userAgent,
                    repository,
                    ConflictResolution.KEEP_LOCAL,
                    errorReporter,
                    networkState,
                ).run()
            }
            // After either path, the lambda reads the slot again by account, name and the
            // waiting-upload ordinal.
            repository.getMetric {
                repository.CompositeMetrics(
                    accountId,
                    slot.diff(),
                    SlotState.LOCAL_OFFLINE_WAITING_UPLOAD.ordinal
                )
            }
        } catch (e: Exception) {
            // The exception is caught here, so a failing slot is reported and the loop moves on to
            // the next name.
            errorReporter.diff(
                Defaults.errorCode(e),
                e,
                slot.setIsValid()
            )
        }
    }
}
