/*
 * Queues cloud-save blob operations for each pair of keys and runs them one at a time. The read,
 * save, delete and resolveConflict calls each launch a coroutine. Under one shared mutex, that
 * coroutine records a RequestEntry in requestQueueDB and stores the caller's callback in
 * callbackDb under the entry's id. The overridden set(pid, status) later takes the head entry for
 * that pair under a per-pair mutex, removes the entry and its callback, and passes the operation
 * to cloudStorageMgr according to its op ordinal. attach must run before getIds or set, because
 * both read the lateinit sessionMetrics.
 */
package com.netflix.nfgsdk.internal.cloudsave.queue

import android.content.Context
import com.netflix.games.Callback
import com.netflix.games.storage.blobs.ConflictResolution
import com.netflix.games.storage.blobs.DeletePlayerBlobResult
import com.netflix.games.storage.blobs.ReadPlayerBlobResult
import com.netflix.games.storage.blobs.WritePlayerBlobResult
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.cloudsave.a.CorrelatorIds
import com.netflix.nfgsdk.internal.cloudsave.db.CompositeMetrics
import com.netflix.nfgsdk.internal.cloudsave.db.Slot
import com.netflix.nfgsdk.internal.cloudsave.queue.db.RequestEntry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.CoroutineContext

@Suppress("TooGenericExceptionThrown")
internal class OperationQueueManager(
    storage: com.netflix.nfgsdk.internal.cloudsave.d.diff,
    context: Context,
    callbackScope: com.netflix.games.e.NetworkMonitor,
    override val coroutineContext: CoroutineContext
) : getMetric, CoroutineScope {

    /**
     * Assigned only by attach, so reading it before attach throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sessionMetrics: CompositeMetrics
    lateinit var userAgent: UserAgent

    private val cloudStorageMgr = com.netflix.nfgsdk.internal.cloudsave.a.CompositeMetrics(storage, context, coroutineContext, callbackScope)
    private val requestQueueDB = com.netflix.nfgsdk.internal.cloudsave.queue.db.CompositeMetrics(context)
    private val callbackDb = com.netflix.nfgsdk.internal.cloudsave.queue.db.putMetric()
    private val mutex = Mutex()
    /**
     * Holds one Mutex for each (pid, status) pair, created on first use by set and never removed.
     */
    private val keyLocks = mutableMapOf<Pair<String, String>, Mutex>()
    /**
     * loginManager receives this manager and the same coroutine context, and attach later hands it
     * the user agent and both queue stores.
     */
    private val loginManager = putMetric(this, coroutineContext)

    /**
     * Empties both stores but leaves keyLocks alone, and an enqueue coroutine still running
     * afterwards inserts into the emptied stores.
     */
    fun clear() {
        requestQueueDB.diff()
        callbackDb.diff()
    }

    /**
     * Calls cloudStorageMgr directly without queueing, which is why set rejects GET_IDS entries.
     */
    fun getIds(storageId: String, pid: String, callback: Callback<List<String>>) {
        cloudStorageMgr.set(
            pid,
            storageId,
            sessionMetrics,
            callback
        )
    }

    /**
     * Forwards the same user agent and metrics to cloudStorageMgr and loginManager, so call it
     * before any operation is dispatched.
     */
    fun attach(ua: UserAgent, s: CompositeMetrics) {
        userAgent = ua
        sessionMetrics = s
        cloudStorageMgr.CompositeMetrics(ua, s)
        loginManager.CompositeMetrics(ua, requestQueueDB, callbackDb)
    }

    /**
     * storageId becomes the queue's pid and id becomes its storageId, so entries are grouped by
     * that pair, and READ carries no data.
     */
    fun read(key: String, storageId: String, id: String, callback: Callback<ReadPlayerBlobResult>) {
        enqueue(storageId, id, diff.READ, null, callback, key)
    }

    fun save(key: String, storageId: String, id: String, data: String, callback: Callback<WritePlayerBlobResult>) {
        enqueue(storageId, id, diff.SAVE, data, callback, key)
    }

    fun delete(key: String, storageId: String, id: String, callback: Callback<DeletePlayerBlobResult>) {
        enqueue(storageId, id, diff.DELETE, null, callback, key)
    }

    fun resolveConflict(key: String, storageId: String, id: String, resolution: ConflictResolution, callback: Callback<Unit>) {
        // Only KEEP_REMOTE maps to the remote op, and every other resolution becomes
        // RESOLVE_CONFLICT_LOCAL.
        val queueopType = if (resolution == ConflictResolution.KEEP_REMOTE) diff.RESOLVE_CONFLICT_REMOTE else diff.RESOLVE_CONFLICT_LOCAL
        enqueue(storageId, id, queueopType, null, callback, key)
    }

    @Suppress("LongParameterList")
    private fun enqueue(pid: String, storageId: String, type: diff, data: String?, callback: Any, key: String) {
        // Returns at once, so the order of concurrent enqueue calls depends on which coroutine
        // takes the mutex first.
        launch {
            insertOperation(pid, storageId, type, data, callback, key)
        }
    }

    @Suppress("LongParameterList")
    private suspend fun insertOperation(pid: String, storageId: String, type: diff, data: String?, callback: Any, key: String) {
        // Serializes inserts across all keys, unlike set, which locks per pair.
        mutex.withLock {
            // op is saved as an enum ordinal and set decodes it by comparing ordinals, so
            // reordering diff's constants changes what any stored entry means.
            val enqueuedObj = RequestEntry(
                createdTimestamp = com.netflix.games.internal.ElapsedClock.elapsedRealtime(),
                key = key,
                accountId = pid,
                blobId = storageId,
                op = type.ordinal,
                data = data
            )

            requestQueueDB.CompositeMetrics(enqueuedObj)
            // The callback is keyed by the entry's equals() value, the same id that set later
            // reads as callbackId.
            callbackDb.getMetric(enqueuedObj.equals(), callback)
            val dbSize = requestQueueDB.CompositeMetrics()
            val callbackDbSize = callbackDb.set()
            Log.set("nf_cloudsave_operationQueueManager", "queuing operation $pid, $storageId, $type, ${enqueuedObj.equals()}," +
                    "${enqueuedObj.CompositeMetrics()}, reqDb.size: " + dbSize + " callback.size: " + callbackDbSize + "}")
        }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun set(pid: String, status: String) {
        /*
        Not using the outer mutex as accessing different keys will block each other.
        Adding a lock per key so that accessing different keys is allowed
        */

        val lock = keyLocks.getOrPut(Pair(pid, status)) { Mutex() }
        // A second set for the same pair suspends until the first finishes, while other pairs
        // proceed, and returning from inside withLock still releases the lock.
        lock.withLock(owner = null) {

            val oldestEntry = requestQueueDB.CompositeMetrics(pid, status)
            if (oldestEntry == null) {
                Log.set("nf_cloudsave_operationQueueManager", "no entry to dequeue. $pid $status")
                return
            }

            val callbackId = oldestEntry.equals()
            val op = oldestEntry.isValid()
            val dbSize = requestQueueDB.CompositeMetrics()
            val callbackDbSize = callbackDb.set()
            Log.set("nf_cloudsave_operationQueueManager", "got lock $pid $status, $callbackId, $op, reqDb.size: $dbSize, callback.size: $callbackDbSize")

            val callback = callbackDb.diff(callbackId)
            // Throws only when Log.diff() is true, reporting the missing callback id, the entry,
            // the queue size and the stored callback keys.
            if (callback == null && Log.diff()) {
                val currentDbSize = requestQueueDB.CompositeMetrics()
                val keys = callbackDb.putMetric()
                throw IllegalStateException("entry present but callback is null $callbackId, $oldestEntry, ${currentDbSize}keys: $keys")
            }

            val slot: Slot = CorrelatorIds.CompositeMetrics(pid, status, callbackId, oldestEntry.CompositeMetrics(), oldestEntry.getMetric())
            val pendingCallbacks = callbackDb.set()
            Log.set("nf_cloudsave_operationQueueManager", "processing $pid, $status, $callbackId, callback.size: $pendingCallbacks")
            // The entry and its callback are removed before dispatch, so the next lookup for this
            // pair sees the following entry, which the SAVE branch relies on.
            requestQueueDB.set(pid, status, callbackId)
            callbackDb.CompositeMetrics(callbackId)

            when (op) {
                // When setIsValid gives no id, a fresh CorrelatorIds.newId() is used, and both
                // conflict branches use the same fallback.
                diff.READ.ordinal -> cloudStorageMgr.CompositeMetrics(pid, status, slot.setIsValid() ?: CorrelatorIds.newId(), sessionMetrics, callback as Callback<ReadPlayerBlobResult>)
                diff.SAVE.ordinal -> {
                    // Tells the storage manager whether another save for the same key is already queued
                    val nextEntry = requestQueueDB.CompositeMetrics(pid, status)
                    // With SAVE, SAVE queued, processing the first finds the second at the head,
                    // so nextIsSave is true; with SAVE, READ it is false, as it is with an empty
                    // queue.
                    val nextIsSave = nextEntry != null && nextEntry.isValid() == diff.SAVE.ordinal
                    cloudStorageMgr.putMetric(slot, nextIsSave, sessionMetrics, callback as Callback<WritePlayerBlobResult>)
                }
                diff.DELETE.ordinal -> cloudStorageMgr.putMetric(slot, sessionMetrics, callback as Callback<DeletePlayerBlobResult>)
                diff.RESOLVE_CONFLICT_LOCAL.ordinal -> cloudStorageMgr.getMetric(slot.setIsValid() ?: CorrelatorIds.newId(), pid, status, ConflictResolution.KEEP_LOCAL, sessionMetrics, callback as Callback<Unit>)
                diff.RESOLVE_CONFLICT_REMOTE.ordinal -> cloudStorageMgr.getMetric(slot.setIsValid() ?: CorrelatorIds.newId(), pid, status, ConflictResolution.KEEP_REMOTE, sessionMetrics, callback as Callback<Unit>)
                // getIds never queues, so a GET_IDS entry throws; an op matching no branch
                // dispatches nothing, although its callback is already removed.
                diff.GET_IDS.ordinal -> throw IllegalStateException("GetIds should not be in the queue $pid, $status")
            }
        }
    }

    companion object Diff
}
