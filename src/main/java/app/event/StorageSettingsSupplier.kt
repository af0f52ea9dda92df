package app.event

import app.core.ResourceState
import app.core.StateModels

/**
 * The cast throws ClassCastException unless the current resource is in the Loading state.
 */
internal class StorageSettingsSupplier(private val sdkDir: CasinoDao) : () -> Any {
    /**
     * @return Always a [StateModels.Completed] carrying the request of the current loading resource
     */
    override operator fun invoke() = StateModels.Completed((sdkDir.state.resource as ResourceState.Loading).request)
}
