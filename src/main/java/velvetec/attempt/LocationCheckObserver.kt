/*
 * Carries one read-only VelveTecLocationManager and adds no logic around it.
 */
package velvetec.attempt

import geo.location.VelveTecLocationManager

class LocationCheckObserver(
    val velveTecLocationManager: VelveTecLocationManager,
)
