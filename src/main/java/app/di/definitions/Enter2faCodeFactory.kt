/*
 * Mode 0 builds an Enter2faCodeViewModel from one passed value and seven scope lookups. Any other
 * mode builds a PushRegistry around the scope's ReportApi. Only mode 0 reads the parameters.
 */
package app.di.definitions

import app.account3.AccountSettingsConfig
import app.domain.ReportApi
import app.notification.PushRegistry
import app.usecase.AuthRepositoryFactory
import app.usecase.LoginUseCase3
import app.usecase.LoginUseCase4
import app.session3.LoginHandler
import app.session3.UserValueUseCaseS
import app.usecase2.BalanceFetcher
import com.pelvevan.app.screens.auth.enter2faCode.Enter2faCodeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class Enter2faCodeFactory(
    val mode: Int
) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any = when (mode) {
        0 -> {
            // Koin destructuring reads the first passed parameter and casts it to FlowData, so
            // callers must pass a FlowData first or resolution fails.
            val (flowData: Enter2faCodeViewModel.FlowData) = params
            // Each use case is resolved by the concrete type named in get, not by the argument
            // name.
            Enter2faCodeViewModel(
                flowData = flowData,
                loginUseCase = scope.get<LoginUseCase3>(),
                enable2faUseCase = scope.get<LoginHandler>(),
                markUserAsKnownUseCase = scope.get<UserValueUseCaseS>(),
                hasTermsToAcceptUseCase = scope.get<BalanceFetcher>(),
                uiConfig = scope.get<AccountSettingsConfig>(),
                sendSmsAgainUseCase = scope.get<AuthRepositoryFactory>(),
                activateRegistrationUseCase = scope.get<LoginUseCase4>(),
            )
        }
        else -> PushRegistry(
            scope.get<ReportApi>()
        )
    }
}
