/*
 * Acts as two definitions, chosen by the constructor's variant. With 0, invoke builds a
 * LoginViewModel from twenty-one positional arguments: the first is looked up by a class that
 * ReflectionHelper returns, and the rest by plain type. Any other variant builds a UserUseCaseQ
 * over MainApi. UserApiUseCase and UserUseCase are both import aliases of UserUseCaseQ, so the
 * else branch creates the same type that the view model receives as its ninth argument.
 */
package app.di.definitions

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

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
import scopes.ConfigHolder
import app.domain.MainApi
import app.platform.ItsmeLoginProvider
import itsme.ItsmeAvailability as ItsmeSessionProvider
import app.location.permission.LocationStatusCarrier
import app.location.permission.LocationStatusHolder
import app.session3.AuthStatusResolver
import app.session3.LoadDataPolicyUseCase as DataPolicyUseCase
import app.session3.ViewModelL as SessionStateHolder
import app.session3.UserUseCaseQ as UserApiUseCase
import app.session3.UserUseCaseQ as UserUseCase
import app.session3.UserValueUseCaseS as UserValueUseCase
import app.usecase.LoginUseCase3 as LoginFlowUseCase
import com.pelvevan.app.screens.auth.login.LoginViewModel

class LoginDefinitions(
    private val variant: Int
) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): Any =
        if (variant == 0) {
            // The login use case is fetched as Any, using a class supplied by ReflectionHelper
            // instead of a KClass literal, and is then narrowed by the cast below. A resolved
            // object of another type fails there with ClassCastException.
            val it = scope.get<Any>(
                ReflectionHelper.classReference(scope, "\$this\$viewModel", parameters, "it", LoginFlowUseCase::class.java),
                null,
                null
            )
            // Arguments are positional, so their order must follow the LoginViewModel constructor
            // exactly. Adding or reordering a dependency there means editing this list to match.
            LoginViewModel(
                it as LoginFlowUseCase,
                scope.get(LocationStatusHolder::class, null, null),
                scope.get(LocationStatusCarrier::class, null, null),
                scope.get(BiometricPromptHolder::class, null, null),
                scope.get(BiometricCipherResolver::class, null, null),
                scope.get(BiometricDataClearer::class, null, null),
                scope.get(BiometricStatusHolder::class, null, null),
                scope.get(UserValueUseCase::class, null, null),
                scope.get(UserUseCase::class, null, null),
                scope.get(BalanceFetcher::class, null, null),
                scope.get(ConfigHolder::class, null, null),
                scope.get(AccountSettingsConfig::class, null, null),
                scope.get(AnalyticsTracker::class, null, null),
                scope.get(DataPolicyUseCase::class, null, null),
                scope.get(SessionStateHolder::class, null, null),
                scope.get(TokenFetcher::class, null, null),
                scope.get(ItsmeSessionProvider::class, null, null),
                scope.get(DefaultRequestSubmitter::class, null, null),
                scope.get(AuthStatusResolver::class, null, null),
                scope.get(ItsmeLoginProvider::class, null, null),
                scope.get(PinVerifier::class, null, null)
            )
        } else {
            // Every non-zero variant, negative ones included, ends up here.
            UserApiUseCase(scope.get(MainApi::class, null, null))
        }
}
