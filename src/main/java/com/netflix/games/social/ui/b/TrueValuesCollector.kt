package com.netflix.games.social.ui.b

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on only `true` values to the downstream collector.
 */
class TrueValuesCollector<T>(private val downstream: FlowCollector<Boolean>) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // A false value returns at once, without suspending or reaching downstream.
        if (value) {
            downstream.emit(value)
        }
    }
}
