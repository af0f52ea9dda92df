/*
 * Exposes a mutable state flow of nullable FilterOption plus a separate publish method.
 */
package app.api

import app.casino.games.FilterOption
import kotlinx.coroutines.flow.MutableStateFlow

public interface ResultSink {
    public fun observeResults(): MutableStateFlow<FilterOption?>

    public fun publishResult(it: FilterOption?): Unit
}
