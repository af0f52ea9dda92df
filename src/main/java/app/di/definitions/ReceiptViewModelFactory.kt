/*
 * Kind 0 returns a new SharedEvents with no dependencies. Any other kind returns an
 * AuthSessionHolder whose authRepository is the scope's AuthApi. Parameters are unused.
 */
package app.di.definitions

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.auth3.AuthSessionHolder
import app.domain.AuthApi
import events.SharedEvents

class ReceiptViewModelFactory(
    @JvmField val kind: Int,
) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(`$this$viewModel`: Scope, it: ParametersHolder): Any = when (kind) {
        0 -> {
            SharedEvents()
        }

        else -> {
            val authApi: AuthApi = `$this$viewModel`.get(AuthApi::class, null, null)
            AuthSessionHolder(authRepository = authApi)
        }
    }
}
