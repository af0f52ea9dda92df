package app.di

import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.api.SessionApi
import app.api2.ContactUsApi
import app.domain.ConfigApi
import app.home.UserStatusGamesUseCase
import app.repository.HelpAndSupportRepository
import deposit.DepositRedirectRequester
import app.userstatus.UserStatusProvider

/**
 * Only HelpAndSupportRepository is shared. The use case and the redirect requester are rebuilt on
 * each lookup, so they keep no state between lookups.
 */
internal val querySearchDefinitions: Module.() -> Unit = {
    factory { UserStatusGamesUseCase(get<SessionApi>(), get<UserStatusProvider>()) }
    single { HelpAndSupportRepository(get<ContactUsApi>()) }
    factory { DepositRedirectRequester(get<ConfigApi>()) }
}

/**
 * The definitions of [querySearchDefinitions] as one class, chosen by kind: 0 gives UserStatusGamesUseCase, 1 gives HelpAndSupportRepository and any
 * other value gives DepositRedirectRequester. Each call builds a new instance; the module that registers it decides
 * whether Koin keeps one.
 */
class QuerySearchDefinitions(private val kind: Int) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any = when (kind) {
        0 -> UserStatusGamesUseCase(scope.get<SessionApi>(), scope.get<UserStatusProvider>())
        1 -> HelpAndSupportRepository(scope.get<ContactUsApi>())
        else -> DepositRedirectRequester(scope.get<ConfigApi>())
    }
}
