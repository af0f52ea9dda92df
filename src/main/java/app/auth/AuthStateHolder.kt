package app.auth

import Oc.p0_2
import Oc.r0_2
import androidx.lifecycle.ProcessLifecycleOwner
import app.domain.AuthApi
import app.model.DepositStatus
import app.state.StateSource

/**
 * Each holder registers its own observer with the process lifecycle, so two holders register two
 * observers.
 */
class AuthStateHolder(
    val authRepository: AuthApi,
) : StateSource<DepositStatus> {
    val mutableState = r0_2.a(DepositStatus.IDLE)

    override val state: p0_2<DepositStatus> = mutableState

    init {
        val lifecycleObserver: AppLifecycleObserver = AppLifecycleObserver(this)
        ProcessLifecycleOwner.j.f.a(lifecycleObserver)
    }
}
