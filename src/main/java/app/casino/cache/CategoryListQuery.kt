/*
 * Specializes CacheWithDispatcher to a list of categories and hands it the given dispatcher.
 */
package app.casino.cache

import app.store.CacheWithDispatcher
import com.pelvevan.casino.domain.model.Category
import kotlinx.coroutines.CoroutineDispatcher

abstract class CategoryListQuery(dispatcher: CoroutineDispatcher): CacheWithDispatcher<List<Category>>(dispatcher)
