/*
 * Declares a holder for one shared Filters value, exposed as a flow.
 */
package app.casino.cache

import app.casino.games.Filters
import kotlinx.coroutines.flow.MutableStateFlow

interface BannerStateStore {
    fun getState(): MutableStateFlow<Filters>
    fun setState(searchValue: Filters)
}
