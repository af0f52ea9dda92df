package app.renbevia

import app.model.RenbeViaConfig
import app.util.async.Async

/** The RenbeVia page's state: its config (the page url), loading until the first one arrives. */
data class RenbeViaState(
    val config: Async<RenbeViaConfig> = Async.Loading,
)
