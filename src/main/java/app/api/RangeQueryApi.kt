package app.api

import app.home.SearchSuggestionsRefreshContinuation

public interface RangeQueryApi {
    /**
     * Not a suspend function; nothing here requires from to be at most to.
     */
    public fun queryRange(
        from: Long,
        to: Long,
        onConsume: SearchSuggestionsRefreshContinuation
    ): Any
}
