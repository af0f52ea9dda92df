/*
 * Creates either a ForgotPasswordViewModel or an AuthRepositoryFactory for the dependency
 * container, depending on the kind given at construction. The view model branch takes the email
 * from caller parameters at position 0 and resolves six collaborators from the scope into locals
 * before building. The factory branch resolves only AuthApi and ignores the parameters.
 */
package app.di.definitions

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.account3.AccountScreenConfig
import app.account3.AccountSettingsConfig
import app.analytics2.AnalyticsTracker
import app.auth3.TokenFetcher
import com.pelvevan.app.screens.auth.forgotpassword.ForgotPasswordViewModel
import app.domain.AuthApi
import app.usecase.AuthRepoWrapper
import app.usecase.AuthRepositoryFactory
import app.usecase.ReceivePersonalDataFactory

class ForgotPasswordDefinition(@JvmField val kind: Int) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // 0 builds the view model, any other kind the factory definition
        return when (kind) {
            0 -> {
                // This is the only caller parameter read; the expected type is supplied by
                // ReflectionHelper rather than by String::class directly.
                val email: String = params.elementAt(
                    0,
                    ReflectionHelper.classReference(scope, "\$this\$viewModel", params, "<destruct>", String::class.java)
                )
                val authRepoWrapper: AuthRepoWrapper = scope.get(AuthRepoWrapper::class, null, null)
                val analyticsTracker: AnalyticsTracker = scope.get(AnalyticsTracker::class, null, null)
                val accountScreenConfig: AccountScreenConfig = scope.get(AccountScreenConfig::class, null, null)
                val tokenFetcher: TokenFetcher = scope.get(TokenFetcher::class, null, null)
                val accountSettingsConfig: AccountSettingsConfig = scope.get(AccountSettingsConfig::class, null, null)
                val receivePersonalDataFactory: ReceivePersonalDataFactory =
                    scope.get(ReceivePersonalDataFactory::class, null, null)
                // Arguments go in the constructor's order, not the order of the lookups above:
                // tokenFetcher, fetched fourth, is passed last, after accountSettingsConfig and
                // receivePersonalDataFactory. Reordering them would break the mapping to the
                // constructor's parameters.
                val forgotPasswordViewModel = ForgotPasswordViewModel(
                    email,
                    authRepoWrapper,
                    analyticsTracker,
                    accountScreenConfig,
                    accountSettingsConfig,
                    receivePersonalDataFactory,
                    tokenFetcher
                )
                forgotPasswordViewModel
            }

            else -> {
                val authRepositoryFactory = AuthRepositoryFactory(
                    scope.get(AuthApi::class, null, null)
                )
                authRepositoryFactory
            }
        }
    }
}
