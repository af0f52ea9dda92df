package app.location

import kotlinx.coroutines.flow.MutableSharedFlow
import locationcheck.VerificationState

/**
 * Publishes whether Play services, the location permission and location services are available.
 */
interface LocationRequirementsProv {
    fun observeLocationStatus(onlyUpdateOnChange: Boolean): MutableSharedFlow<VerificationState.CheckRequirements>
}
