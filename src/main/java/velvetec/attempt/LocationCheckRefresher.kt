/*
 * Holds one VelveTecLocationManager, exposed as a read-only property, with no methods.
 */
package velvetec.attempt

import geo.location.VelveTecLocationManager

class LocationCheckRefresher(
    val velveTecLocationManager: VelveTecLocationManager,
)
