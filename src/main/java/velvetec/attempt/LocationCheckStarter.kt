/*
 * Wraps a single VelveTecLocationManager as a read-only property and declares no behaviour.
 */
package velvetec.attempt

import geo.location.VelveTecLocationManager

class LocationCheckStarter(
    val velveTecLocationManager: VelveTecLocationManager,
)
