/*
 * Reacts to one service result for the location manager: an IP change is acknowledged, its state
 * reset and a new check scheduled, while an error is only logged.
 */
package velvetec.location

import timber.log.Timber
import velvetec.VelveTecServiceImpl.VelveTecResult

class IpCheckEventHandler(
    private val owner: VelveTecLocationManagerImpl,
    private val event: VelveTecResult,
) {
    fun handle() {
        when (event) {
            is VelveTecResult.IpChanged -> {
                Timber.d("[VelveTecLocationManagerImpl] IpCheck - ip change event $event")
                owner.velveTecGateway.acknowledgeIpSuccess()
                owner.ipCheckCancelLogger.log()
                // State is set to Idle before scheduleCheck runs, so that call already sees the
                // reset state.
                owner.state = VelveTecLocationManagerImpl.Status.Idle
                owner.scheduleCheck()
            }

            is VelveTecResult.Error -> Timber.d("[VelveTecLocationManagerImpl] IpCheck - error $event")
        }
    }
}
