/*
 * Kind 0 builds a SignInViewModel from six scope lookups, and any other kind builds a
 * UserRepositoryLink around the scope's MainApi. Neither branch reads the caller's parameters.
 */
package app.di.definitions

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.analytics2.AnalyticsTracker
import app.auth3.PinVerifier
import app.domain.AuthApi
import app.domain.MainApi
import google.AuthService
import app.session3.UserRepositoryLink
import app.usecase.LoginUseCase2
import app.usecase2.BalanceFetcher
import com.pelvevan.app.screens.auth.multiselect.login.SignInViewModel

class LoginViewModelFactory(
    @JvmField val kind: Int,
) : Function2<Scope, ParametersHolder, Any> {
    /**
     * The when tests this.kind once per call. Since 0 is the only explicit case, kinds 1, 2 or any
     * negative value all yield a UserRepositoryLink.
     */
    override fun invoke(
        `$this$viewModel`: Scope,
        it: ParametersHolder,
    ): Any = when (this.kind) {
        0 -> {
            // Slots are filled by name, and several differ from the local types: AuthService goes
            // to googleSignInProvider, LoginUseCase2 to googleOrFacebookSignInUseCase,
            // BalanceFetcher to hasTermsToAcceptUseCase and PinVerifier to
            // getStoredHashedPinIdUseCase.
            val authService: AuthService = `$this$viewModel`.get(AuthService::class, null, null)
            val loginUseCase: LoginUseCase2 = `$this$viewModel`.get(LoginUseCase2::class, null, null)
            val pinVerifier: PinVerifier = `$this$viewModel`.get(PinVerifier::class, null, null)
            val balanceFetcher: BalanceFetcher = `$this$viewModel`.get(BalanceFetcher::class, null, null)
            val analyticsTracker: AnalyticsTracker = `$this$viewModel`.get(AnalyticsTracker::class, null, null)
            val authApi: AuthApi = `$this$viewModel`.get(AuthApi::class, null, null)
            SignInViewModel(
                googleSignInProvider = authService,
                googleOrFacebookSignInUseCase = loginUseCase,
                getStoredHashedPinIdUseCase = pinVerifier,
                hasTermsToAcceptUseCase = balanceFetcher,
                analyticsManager = analyticsTracker,
                authRepository = authApi,
            )
        }

        else -> {
            // The MainApi becomes the link's userRepository.
            val mainApi: MainApi = `$this$viewModel`.get(MainApi::class, null, null)
            UserRepositoryLink(userRepository = mainApi)
        }
    }
}
