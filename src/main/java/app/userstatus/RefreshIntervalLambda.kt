package app.userstatus

import app.ixnelia.launchCollecting
import kotlinx.coroutines.cancel
import timber.log.Timber

class RefreshIntervalLambda(private val refresher: UserStatusRefresherImpl) : suspend (Boolean) -> Unit {

    override suspend fun invoke(shouldRestartRefreshInterval: Boolean) {
        with(refresher) {
            // Upstream is distinct, so two trues never arrive in a row and each true starts one
            // ticker.
            if (shouldRestartRefreshInterval) {
                Timber.d("UserStatusRefresherImpl restartRefreshInterval()")
                intervalScope.launchCollecting(
                    flowFactory = RefreshDelayLambda(),
                    block = RefreshUserStatusLambda(refresher),
                )
            } else {
                Timber.d("UserStatusRefresherImpl stopRefreshInterval()")
                // Stops the ticker and any fetch still running in intervalScope.
                intervalScope.cancel()
            }
        }
    }
}
