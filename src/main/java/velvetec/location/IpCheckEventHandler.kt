package velvetec.location

import timber.log.Timber

class IpCheckEventHandler(
    private val owner: VelveTecLocationManagerImpl,
    private val event: VelveTecResult,
) {
    fun handle() {
        // Result types other than these two are ignored without any logging.
        when (event) {
            is IpChangedResult -> {
                Timber.d("[VelveTecLocationManagerImpl] IpCheck - ip change event $event")
                // The IP change is acknowledged before the next check is scheduled.
                owner.velveTecGateway.acknowledgeIpSuccess()
                owner.ipCheckCancelLogger.stop()
                owner.state = VelveTecLocationManagerImpl.Status.Idle
                owner.scheduleCheck()
            }

            is ErrorResult -> Timber.d("[VelveTecLocationManagerImpl] IpCheck - error $event")
        }
    }
}
