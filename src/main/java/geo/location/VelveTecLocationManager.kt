package geo.location

import kotlinx.coroutines.flow.StateFlow
import lanvelin.VelveTecState

/**
 * Supplies VelveTecState values, which UserStatusFlow combines with validator and auth state.
 */
interface VelveTecLocationManager {
    fun getLocation(): StateFlow<VelveTecState>
    fun refresh()
}
