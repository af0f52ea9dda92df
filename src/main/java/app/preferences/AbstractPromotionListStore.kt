/*
 * Specialises CacheWithDispatcher for a list of PromotionEntity and passes the dispatcher to the
 * base; subclasses choose the storage.
 */
package app.preferences

import kotlinx.coroutines.CoroutineDispatcher
import app.data.entity.PromotionEntity
import app.store.CacheWithDispatcher

abstract class AbstractPromotionListStore(
    dispatcherProvider: CoroutineDispatcher,
) : CacheWithDispatcher<List<PromotionEntity>>(dispatcherProvider)
