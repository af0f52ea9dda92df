/*
 * Keeps one Filters value in a single MutableStateFlow, which getState returns and setState
 * replaces.
 */
package app.casino.cache

import app.casino.games.Filters
import kotlinx.coroutines.flow.MutableStateFlow

class BannerStateStoreImpl: BannerStateStore {
    /**
     * Starts with all three Filters arguments null.
     */
    private val state: MutableStateFlow<Filters> = MutableStateFlow(Filters(null, null, null))

    override fun getState(): MutableStateFlow<Filters> {
        return state
    }

    override fun setState(searchValue: Filters) {
        state.value = searchValue
    }
}
