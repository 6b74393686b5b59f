package com.netflix.depp.impl.a

import androidx.compose.foundation.lazy.LazyListItemInfo
import kotlinx.coroutines.CoroutineScope

/**
 * Emits [key] into [CompositeMetrics.putMetric] at most once.
 *
 * The key is emitted only if it's among the visible items of
 * [CompositeMetrics.diff] and, when strategies are registered in
 * [CompositeMetrics.set], at least one of them accepts it.
 */
internal class VisibleKeyEmitter(
    private val metrics: CompositeMetrics,
    private val key: Any,
) {
    suspend fun run(scope: CoroutineScope) {
        // Already-emitted keys return before layout is read, which keeps emission to at most once
        // per key.
        if (key in metrics.getMetric) return
        val visibleItems = metrics.diff.layoutInfo.visibleItemsInfo

        // The filter predicate ignores the item, so the result holds either every visible item or
        // none.
        val nonTrackedGained = if (metrics.set.isEmpty()) {
            // Case: No strategies registered, every visible item counts
            visibleItems
        } else {
            // Case: Keep the visible items only if at least one
            // strategy accepts the key
            visibleItems.filter { _ ->
                metrics.set.any { metric ->
                    metric.getMetric(metrics.diff, key)
                }
            }
        }

        emitKey(nonTrackedGained)
    }

    /**
     * Marks [key] as emitted and emits it if it's among [nonTrackedGained]
     */
    private suspend fun emitKey(nonTrackedGained: List<LazyListItemInfo>) {
        if (nonTrackedGained.any { it.key == key }) {
            // The key is recorded before emit suspends, so a run started meanwhile stops at the
            // check above.
            metrics.getMetric.add(key)
            metrics.putMetric.emit(key)
        }
    }
}
