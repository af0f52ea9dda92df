package geo.location

import Oc.a0_2
import lanvelin.VelveTecState

/**
 * Supplies VelveTecState values, which UserStatusFlow combines with validator and auth state.
 */
interface VelveTecLocationManager {
    fun getLocation(): a0_2<VelveTecState>
    fun refresh()
}
