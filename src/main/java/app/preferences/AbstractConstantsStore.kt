/*
 * Fixes the cached type to ConstantsData and hands the given dispatcher unchanged to
 * CacheWithDispatcher.
 */
package app.preferences

import kotlinx.coroutines.CoroutineDispatcher
import com.pelvevan.domain.models.content.ConstantsData
import app.store.CacheWithDispatcher

abstract class AbstractConstantsStore(
    dispatcherProvider: CoroutineDispatcher,
) : CacheWithDispatcher<ConstantsData>(dispatcherProvider)
