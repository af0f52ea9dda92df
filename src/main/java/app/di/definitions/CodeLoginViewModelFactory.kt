/*
 * Builds one of two objects for a Koin scope, chosen by the kind fixed at construction: kind 0
 * yields a LoginViewModel, and every other kind yields a TrackingUseCase. For kind 0, five values
 * are read by position from the caller's ParametersHolder and fourteen more are resolved from the
 * scope. All nineteen are then passed to the constructor as named arguments. Its shape, a function
 * of Scope and ParametersHolder that returns Any, matches a Koin definition.
 */
package app.di.definitions

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.analytics2.AnalyticsTracker
import app.analytics2.TrackingProvider
import app.auth3.PinVerifier
import app.domain.AuthApi
import app.domain.MainApi
import app.preferences.AppsFlyerSubStoreBase
import app.usecase.AuthPoller
import app.usecase.AuthRepoBinder
import app.usecase.AuthRepositoryHolder3
import app.usecase.AuthenticateUserUseCase
import app.usecase.DokobitSignInUseCase
import app.usecase.PinSubmitter
import app.usecase.ReceivePersonalDataUseCase
import app.usecase2.BalanceFetcher
import com.pelvevan.app.screens.auth.multiselect.login.CodeMode
import com.pelvevan.app.screens.auth.multiselect.login.FlowMode
import com.pelvevan.app.screens.auth.multiselect.login.LoginViewModel
import com.pelvevan.domain.models.auth.DokobitReceivePin
import com.pelvevan.domain.models.auth.RegisterDataBundle
import velvetec.attempt.TrackingUseCase

class CodeLoginViewModelFactory(
    @JvmField val kind: Int,
) : Function2<Scope, ParametersHolder, Any> {
    /**
     * Only 0 is matched explicitly, so any other kind, such as 1 or -1, falls to the else branch.
     * That branch ignores params and wraps the scope's TrackingProvider in a new TrackingUseCase.
     */
    override fun invoke(`$this$viewModel`: Scope, params: ParametersHolder): Any = when (kind) {
        0 -> {
            // The positions are fixed as CodeMode, String, FlowMode, String, DokobitReceivePin.
            // The two Strings share a type, so a caller that swaps them still compiles and
            // silently swaps code and identifier.
            val mode: CodeMode = params.elementAt(0, CodeMode::class)
            val normalizedMobile: String = params.elementAt(1, String::class)
            val flowMode: FlowMode = params.elementAt(2, FlowMode::class)
            val lastName: String = params.elementAt(3, String::class)
            val pinReceive: DokobitReceivePin = params.elementAt(4, DokobitReceivePin::class)
            // Each lookup passes no qualifier and no parameters, so it resolves the unqualified
            // definition for its type. Whether the instance is shared or new depends on how that
            // type is registered, and a missing registration stops the build before the
            // constructor runs.
            val registerDataBundle: RegisterDataBundle = `$this$viewModel`.get(RegisterDataBundle::class, null, null)
            val authPoller: AuthPoller = `$this$viewModel`.get(AuthPoller::class, null, null)
            val receivePersonalDataUseCase: ReceivePersonalDataUseCase =
                `$this$viewModel`.get(ReceivePersonalDataUseCase::class, null, null)
            val dokobitSignInUseCase: DokobitSignInUseCase = `$this$viewModel`.get(DokobitSignInUseCase::class, null, null)
            // Several locals feed slots with other names: authPoller goes to dokobitLoginUseCase,
            // balanceFetcher to hasTermsToAcceptUseCase, authRepoHolder to
            // dokobitReverificationUseCase and pinSubmitter to dokobitReceivePinStatusUseCase.
            // Trace a dependency by the named arguments below, not by the local names.
            val balanceFetcher: BalanceFetcher = `$this$viewModel`.get(BalanceFetcher::class, null, null)
            val authenticateUseCase: AuthenticateUserUseCase =
                `$this$viewModel`.get(AuthenticateUserUseCase::class, null, null)
            val authRepoHolder: AuthRepositoryHolder3 = `$this$viewModel`.get(AuthRepositoryHolder3::class, null, null)
            val pinVerifier: PinVerifier = `$this$viewModel`.get(PinVerifier::class, null, null)
            val mainApi: MainApi = `$this$viewModel`.get(MainApi::class, null, null)
            val analyticsTracker: AnalyticsTracker = `$this$viewModel`.get(AnalyticsTracker::class, null, null)
            val appsFlyerTracker: AppsFlyerSubStoreBase = `$this$viewModel`.get(AppsFlyerSubStoreBase::class, null, null)
            val authApi: AuthApi = `$this$viewModel`.get(AuthApi::class, null, null)
            val pinSubmitter: PinSubmitter = `$this$viewModel`.get(PinSubmitter::class, null, null)
            val reg: AuthRepoBinder = `$this$viewModel`.get(AuthRepoBinder::class, null, null)
            // Arguments are passed by name, so their order need not match the constructor's; the
            // values read at indices 1 and 3 become the code and the identifier.
            LoginViewModel(
                code = normalizedMobile,
                mode = mode,
                pin = pinReceive,
                flowMode = flowMode,
                identifier = lastName,
                registerDataBundle = registerDataBundle,
                dokobitLoginUseCase = authPoller,
                dokobitRegisterUseCase = receivePersonalDataUseCase,
                dokobitReceivePinStatusUseCase = pinSubmitter,
                dokobitRegisterSignDocumentsUseCase = dokobitSignInUseCase,
                dokobitReverificationUseCase = authRepoHolder,
                dokobitReverificationStatusUseCase = authenticateUseCase,
                hasTermsToAcceptUseCase = balanceFetcher,
                getStoredHashedPinIdUseCase = pinVerifier,
                analyticsManager = analyticsTracker,
                userRepository = mainApi,
                appsflyerAffiliateTrackerCodeCache = appsFlyerTracker,
                authRepository = authApi,
                dokobitRegisterCompleteUseCase = reg,
            )
        }

        else -> TrackingUseCase(
            provider = `$this$viewModel`.get(TrackingProvider::class, null, null),
        )
    }
}
