/*
 * Exposes a flow of Filters and a suspending save of one Filters value.
 */
package app.api

import app.casino.games.Filters
import kotlinx.coroutines.flow.Flow

public interface ItemRepository {
    public fun observeItems(): Flow<Filters>

    public suspend fun saveItem(selection: Filters)
}
