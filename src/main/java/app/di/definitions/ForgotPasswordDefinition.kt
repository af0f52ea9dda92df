package app.di.definitions

import app.account3.AccountScreenConfig
import app.account3.AccountSettingsConfig
import app.analytics2.AnalyticsTracker
import app.auth3.TokenFetcher
import com.pelvevan.app.screens.auth.forgotpassword.ForgotPasswordViewModel
import app.domain.AuthApi
import kotlin.jvm.functions.Function2
import app.usecase.AuthRepoWrapper
import app.usecase.AuthRepositoryFactory
import app.usecase.ReceivePersonalDataFactory

/**
 * Kind 0 needs the email at position 0. Other kinds ignore params and build AuthRepositoryFactory
 * from AuthApi.
 */
class ForgotPasswordDefinition(@JvmField val kind: Int) : Function2<ie.a_2, fe.a_2, Any> {
    override fun invoke(scope: ie.a_2, params: fe.a_2): Any {
        // 0 builds the view model, any other kind the factory definition
        return when (kind) {
            0 -> {
                val email: String = params.a(
                    0,
                    DefinitionChecks.checkedClass(scope, "\$this\$viewModel", params, "<destruct>", String::class.java)
                )
                val authRepoWrapper: AuthRepoWrapper = scope.a(AuthRepoWrapper::class, null, null)
                val analyticsTracker: AnalyticsTracker = scope.a(AnalyticsTracker::class, null, null)
                val accountScreenConfig: AccountScreenConfig = scope.a(AccountScreenConfig::class, null, null)
                val tokenFetcher: TokenFetcher = scope.a(TokenFetcher::class, null, null)
                val accountSettingsConfig: AccountSettingsConfig = scope.a(AccountSettingsConfig::class, null, null)
                val receivePersonalDataFactory: ReceivePersonalDataFactory =
                    scope.a(ReceivePersonalDataFactory::class, null, null)
                // The constructor order differs from the resolution order above: tokenFetcher is
                // resolved fourth but passed last, after accountSettingsConfig and
                // receivePersonalDataFactory. Keep the constructor's order here.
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
                    scope.a(AuthApi::class, null, null)
                )
                authRepositoryFactory
            }
        }
    }
}
