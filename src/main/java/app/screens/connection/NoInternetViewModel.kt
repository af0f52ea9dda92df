package app.screens.connection

import androidx.lifecycle.J_2
import app.base.BaseViewModel
import app.base.launchWithCallbacks
import app.connectivity2.ConnectivityFlowFactory

class NoInternetViewModel(
    observeNetworkConnectionStateUseCase: ConnectivityFlowFactory,
) : BaseViewModel() {

    /**
     * isConnected is fed by the connectivity flow. isChecking is set by the check and reset
     * lambdas.
     */
    val isConnected = J_2<Boolean>()
    val isChecking = J_2<Boolean>()
    var wasConnected = false
    val observeConnection = observeNetworkConnectionStateUseCase

    /**
     * Observation starts at construction, with only a success callback supplied.
     */
    init {
        val onSuccess = ConnectionObserveLambda(this)
        launchWithCallbacks(this, null, null, null, onSuccess)
    }
}
