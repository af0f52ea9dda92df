/*
 * Kind 0 builds a LoginViewModel2 from six scope lookups, and any other kind builds a
 * BelgiumPostcodeLookup over the scope's DocumentApi and MainApi. Neither branch reads the
 * caller's parameters.
 */
package app.di.definitions

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.analytics2.AnalyticsTracker
import app.auth3.PinVerifier
import app.domain.AuthApi
import app.domain.DocumentApi
import app.domain.MainApi
import app.address.usecase.BelgiumPostcodeLookup
import app.session3.UserRepoHolder
import app.usecase.LoginUseCase3
import app.usecase2.BalanceFetcher
import com.pelvevan.app.screens.auth.multiselect.login.LoginViewModel2

class VerifyCodeViewModelFactory(
    @JvmField val kind: Int,
) : Function2<Scope, ParametersHolder, Any> {
    /**
     * 0 is the only explicit case, so any other kind, such as 1, builds the postcode lookup.
     */
    override fun invoke(`$this$viewModel`: Scope, `it`: ParametersHolder): Any = when (kind) {
        0 -> {
            // BalanceFetcher is resolved first but passed as hasTermsToAcceptUseCase. The argument
            // order differs from the lookup order because the arguments are named.
            val balanceFetcher: BalanceFetcher = `$this$viewModel`.get(BalanceFetcher::class, null, null)
            val loginUseCase: LoginUseCase3 = `$this$viewModel`.get(LoginUseCase3::class, null, null)
            // The UserRepoHolder fills saveUserPasswordUseCase, and the PinVerifier fills
            // getStoredHashedPinIdUseCase.
            val userRepoHolder: UserRepoHolder = `$this$viewModel`.get(UserRepoHolder::class, null, null)
            val pinVerifier: PinVerifier = `$this$viewModel`.get(PinVerifier::class, null, null)
            val analyticsTracker: AnalyticsTracker = `$this$viewModel`.get(AnalyticsTracker::class, null, null)
            val authApi: AuthApi = `$this$viewModel`.get(AuthApi::class, null, null)
            LoginViewModel2(
                loginUseCase = loginUseCase,
                hasTermsToAcceptUseCase = balanceFetcher,
                getStoredHashedPinIdUseCase = pinVerifier,
                saveUserPasswordUseCase = userRepoHolder,
                analyticsManager = analyticsTracker,
                authRepository = authApi,
            )
        }

        else -> {
            val documentApi: DocumentApi = `$this$viewModel`.get(DocumentApi::class, null, null)
            // The MainApi goes to userRepository, the same slot name it fills in every other
            // factory here that takes it.
            val mainApi: MainApi = `$this$viewModel`.get(MainApi::class, null, null)
            BelgiumPostcodeLookup(
                documentApi = documentApi,
                userRepository = mainApi,
            )
        }
    }
}
