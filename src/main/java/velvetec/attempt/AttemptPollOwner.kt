/*
 * Holds the VelveTecLocationManager that AttemptPollCoroutine reads location states from and
 * refreshes.
 */
package velvetec.attempt

import geo.location.VelveTecLocationManager

class AttemptPollOwner(
    val velveTecLocationManager: VelveTecLocationManager,
)
