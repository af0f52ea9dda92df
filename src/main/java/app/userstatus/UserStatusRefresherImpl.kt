/*
 * Sets up, once, the pipeline that drives periodic fetching. initialize collects the condition
 * flow from AuthAndAppStateFlowLambda in refreshScope and hands each value to
 * RefreshIntervalLambda. That lambda starts or cancels the tick loop in intervalScope. The lambdas
 * reach the three dependencies and intervalScope through internal members.
 */
package app.userstatus

import app.authstatus.UiStateProvider
import app.domain.MainApi
import app.ixnelia.launchCollecting
import app.state.StateSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import startup.Initializer
import timber.log.Timber
import java.util.concurrent.atomic.AtomicBoolean

/**
 * While the user is authorized, the app is in the foreground and the user is not validator-verified,
 * [userRepository] is refreshed every 10 seconds.
 */
class UserStatusRefresherImpl(
    internal val authStatusProvider: UiStateProvider,
    internal val userRepository: MainApi,
    internal val appStateProvider: StateSource,
): Initializer {

    private val refreshScope = CoroutineScope(Dispatchers.IO)
    /**
     * Kept apart from refreshScope so that cancelChildren on a stop leaves the condition collector
     * running.
     */
    internal val intervalScope = CoroutineScope(Dispatchers.IO)
    private val isInitialized = AtomicBoolean(false)


    override fun initialize() {
        // getAndSet checks and sets the flag in one atomic step, so repeated or concurrent calls
        // start only one collector.
        if (!isInitialized.getAndSet(true)) {
            this.run {
                refreshScope.launchCollecting(
                    flowFactory = AuthAndAppStateFlowLambda(this),
                    block = RefreshIntervalLambda(this),
                )
            }
        } else {
            Timber.d(
                "UserStatusRefresherImpl initialize() ignored. Already initialized",
            )
        }
    }
}
