/*
 * Holds connectivity state for the no-internet screen. On creation it starts observing
 * connectivity, so isConnected follows the flow.
 */
package app.screens.connection

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.base.launchWithCallbacks
import app.connectivity2.ConnectivityFlowFactory

class NoInternetViewModel(
    observeNetworkConnectionStateUseCase: ConnectivityFlowFactory,
) : BaseViewModel() {

    val isConnected = MutableLiveData<Boolean>()
    val isChecking = MutableLiveData<Boolean>()
    /**
     * wasConnected is a plain var, not LiveData, so nothing is notified when it changes.
     */
    var wasConnected = false
    val observeConnection = observeNetworkConnectionStateUseCase

    init {
        val onSuccess = ConnectionObserveLambda(this)
        launchWithCallbacks(action = onSuccess)
    }
}
