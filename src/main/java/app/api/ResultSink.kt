package app.api

import Oc.q0_2
import app.casino.games.FilterOption

public interface ResultSink {
    public fun observeResults(): q0_2<*>

    /**
     * Accepts null, so a result can be published without a FilterOption.
     */
    public fun publishResult(it: FilterOption?): Unit
}
