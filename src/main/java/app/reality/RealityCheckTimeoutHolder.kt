package app.reality

import app.preferences.AbstractRealityCheckTimeoutStore
import realitycheck.RealityCheckTimeoutProvider

/**
 * Stores the reality-check timeout (in seconds) that the remote configuration names under
 * [KEY]. A missing or non-numeric value leaves the stored timeout as it is.
 */
class RealityCheckTimeoutHolder(
    private val holder: AbstractRealityCheckTimeoutStore,
) : RealityCheckTimeoutProvider {

    override suspend fun configure(config: Map<String, Any>) {
        val timeout = config[KEY]?.toString()?.toLongOrNull() ?: return
        holder.put(timeout)
    }

    private companion object {
        const val KEY = "reality_check_timeout"
    }
}
