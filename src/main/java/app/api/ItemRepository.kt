package app.api

import Oc.p0_2
import app.casino.games.Filters
import app.dashboard.filters.ApplyFiltersCoroutine

public interface ItemRepository {
    public fun observeItems(): p0_2<Filters>

    /**
     * Not a suspend function, so it can be called outside a coroutine.
     */
    public fun saveItem(
        selection: Filters,
        onSaved: ApplyFiltersCoroutine
    ): Any
}
