package app.location

import kotlinx.coroutines.flow.MutableSharedFlow
import locationcheck.VerificationState

/**
 * Publishes the result of each location check; [refreshLocationStatus] runs a new one.
 */
interface LocationStatusProv {
    fun getStatusFlow(): MutableSharedFlow<VerificationState>

    fun refreshLocationStatus()
}
