package app.di.definitions

import app.auth3.AuthSessionHolder
import app.domain.AuthApi
import events.SharedEvents

/**
 * Kind 0 builds a SharedEvents with no dependencies; any other kind builds an AuthSessionHolder
 * over AuthApi.
 */
class ReceiptViewModelFactory(
    @JvmField val kind: Int,
) : Function2<ie.a_2, fe.a_2, Any> {
    override fun invoke(`$this$viewModel`: ie.a_2, it: fe.a_2): Any = when (kind) {
        0 -> {
            SharedEvents()
        }

        else -> {
            val authApi: AuthApi = `$this$viewModel`.a(AuthApi::class, null, null)
            AuthSessionHolder(authApi = authApi)
        }
    }
}
