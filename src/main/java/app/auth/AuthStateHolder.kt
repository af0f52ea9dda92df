/*
 * Holds a DepositStatus flow that starts at IDLE. AppLifecycleObserver writes it and readers use
 * state; building an instance registers that observer with the process lifecycle.
 */
package app.auth

import androidx.lifecycle.ProcessLifecycleOwner
import app.domain.AuthApi
import app.model.DepositStatus
import app.state.StateSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class AuthStateHolder(
    val authRepository: AuthApi,
) : StateSource {
    val mutableState = MutableStateFlow<DepositStatus?>(DepositStatus.IDLE)

    override val state: StateFlow<DepositStatus?> = mutableState

    init {
        val lifecycleObserver: AppLifecycleObserver = AppLifecycleObserver(this)
        // Each new holder adds its own observer, so two holders mean two observers.
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleObserver)
    }
}
