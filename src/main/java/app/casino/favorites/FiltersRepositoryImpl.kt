/*
 * Delegates both reading and writing of Filters to a BannerStateStore, exposing the stored value
 * as a flow.
 */
package app.casino.favorites

import app.api.ItemRepository
import app.casino.cache.BannerStateStore
import app.casino.games.Filters
import kotlinx.coroutines.flow.Flow

class FiltersRepositoryImpl(
    private val filtersCache: BannerStateStore,
) : ItemRepository {
    override fun observeItems(): Flow<Filters> {
        return filtersCache.getState()
    }

    override suspend fun saveItem(item: Filters) {
        filtersCache.setState(item)
    }
}
