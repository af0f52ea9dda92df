package app.di.definitions

import app.account3.RegistrationConfig
import app.cache.Cache2
import app.domain.MainApi
import app.session3.AuthSheetStateHolder
import app.usecase.AuthRepoProvider
import com.pelvevan.app.screens.auth.multiselect.login.FlowMode
import com.pelvevan.app.screens.auth.multiselect.login.SmartIdViewModel

/**
 * Kind 0 builds a SmartIdViewModel; any other kind builds an AuthSheetStateHolder.
 */
class FlowViewModelFactory(
    @JvmField val kind: Int,
) : Function2<ie.a_2, fe.a_2, Any> {
    override fun invoke(`$this$viewModel`: ie.a_2, params: fe.a_2): Any = when (kind) {
        0 -> {
            // Only index 0 is read, as a FlowMode; the else branch reads nothing from params.
            val flowMode: FlowMode = params.a(0, FlowMode::class)
            val authRepoHolder: AuthRepoProvider = `$this$viewModel`.a(AuthRepoProvider::class, null, null)
            val registrationConfig: RegistrationConfig = `$this$viewModel`.a(RegistrationConfig::class, null, null)
            SmartIdViewModel(
                flowMode = flowMode,
                authRepoHolder = authRepoHolder,
                registrationConfig = registrationConfig,
            )
        }

        else -> {
            val mainApi: MainApi = `$this$viewModel`.a(MainApi::class, null, null)
            // This Cache2 value goes to the userRepositoryLink parameter of AuthSheetStateHolder.
            val userRepositoryLink: Cache2 = `$this$viewModel`.a(Cache2::class, null, null)
            AuthSheetStateHolder(
                mainApi = mainApi,
                userRepositoryLink = userRepositoryLink,
            )
        }
    }
}
