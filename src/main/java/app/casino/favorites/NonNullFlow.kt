/*
 * Adapts a flow of nullable favourite entries into a Boolean flow by wrapping the downstream
 * collector.
 */
package app.casino.favorites

import app.cache.entity.FavoriteGameEntryEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Emits whether each favourite entry from the source is present.
class NonNullFlow(val source: Flow<FavoriteGameEntryEntity?>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(NonNullCollector(collector))
    }

    private class NonNullCollector(private val collector: FlowCollector<Boolean>) :
        FlowCollector<FavoriteGameEntryEntity?> {
        /**
         * Each upstream value produces exactly one emission, so repeated values are passed on too.
         */
        override suspend fun emit(value: FavoriteGameEntryEntity?) {
            collector.emit(value != null)
        }
    }
}
