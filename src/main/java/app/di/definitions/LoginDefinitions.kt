package app.di.definitions

import app.account3.AccountSettingsConfig
import app.analytics2.AnalyticsTracker
import app.auth3.BiometricCipherResolver
import app.auth3.BiometricDataClearer
import app.auth3.BiometricPromptHolder
import app.auth3.BiometricStatusHolder
import app.auth3.DefaultRequestSubmitter
import app.auth3.PinVerifier
import app.auth3.TokenFetcher
import app.usecase2.BalanceFetcher
import app.config.ConfigHolder
import app.domain.MainApi
import app.itsme.ItsmeLoginProvider
import app.itsme.ItsmeSessionProvider
import app.location.permission.LocationStatusCarrier
import app.location.permission.LocationStatusHolder
import app.session3.AuthStatusResolver
import app.session.DataPolicyUseCase
import app.session.SessionStateHolder
import app.session.UserApiUseCase
import app.session.UserUseCase
import app.session.UserValueUseCase
import app.usecase.LoginFlowUseCase
import com.pelvevan.app.screens.auth.login.LoginViewModel

/**
 * Variant 0 builds the login view model. Every other value, negatives included, builds the user
 * API use case from the main API.
 */
class LoginDefinitions(
    private val variant: Int
) : Function2<ie.a_2, fe.a_2, Any> {
    override fun invoke(
        scope: ie.a_2,
        parameters: fe.a_2
    ): Any =
        if (variant == 0) {
            // This lookup is typed Any, so its result is cast below. The cast throws if the scope
            // returns anything other than a LoginFlowUseCase.
            val it = scope.a<Any>(
                ReflectionHelper.classReference(scope, "\$this\$viewModel", parameters, "it", LoginFlowUseCase::class.java),
                null,
                null
            )
            // Twenty-one positional arguments. Their order must match the constructor's parameter
            // order exactly, starting with the flow use case.
            LoginViewModel(
                it as LoginFlowUseCase,
                scope.a(LocationStatusHolder::class, null, null),
                scope.a(LocationStatusCarrier::class, null, null),
                scope.a(BiometricPromptHolder::class, null, null),
                scope.a(BiometricCipherResolver::class, null, null),
                scope.a(BiometricDataClearer::class, null, null),
                scope.a(BiometricStatusHolder::class, null, null),
                scope.a(UserValueUseCase::class, null, null),
                scope.a(UserUseCase::class, null, null),
                scope.a(BalanceFetcher::class, null, null),
                scope.a(ConfigHolder::class, null, null),
                scope.a(AccountSettingsConfig::class, null, null),
                scope.a(AnalyticsTracker::class, null, null),
                scope.a(DataPolicyUseCase::class, null, null),
                scope.a(SessionStateHolder::class, null, null),
                scope.a(TokenFetcher::class, null, null),
                scope.a(ItsmeSessionProvider::class, null, null),
                scope.a(DefaultRequestSubmitter::class, null, null),
                scope.a(AuthStatusResolver::class, null, null),
                scope.a(ItsmeLoginProvider::class, null, null),
                scope.a(PinVerifier::class, null, null)
            )
        } else {
            UserApiUseCase(scope.a(MainApi::class, null, null))
        }
}
