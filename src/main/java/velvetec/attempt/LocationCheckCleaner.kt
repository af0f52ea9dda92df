/*
 * Holds a single VelveTecLocationManager, exposed read-only, and defines no behaviour of its own.
 */
package velvetec.attempt

import geo.location.VelveTecLocationManager

class LocationCheckCleaner(
    val velveTecLocationManager: VelveTecLocationManager,
)
