/*
 * Wraps a Boolean flow so that collectors receive only its true values, filtered through
 * TrueValuesCollector.
 */
package com.netflix.games.social.ui.b

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TrueValuesFlow(private val source: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(TrueValuesCollector<Boolean>(collector))
    }
}
