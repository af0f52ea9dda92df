package app.di

import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.api.NotificationApi
import app.api.SessionApi
import app.api2.ClickApi
import app.domain.ConfigApi
import deposit.DepositRepoHolderG

/**
 * Factories give a new instance on each lookup, while the single NotificationRepositoryImpl is
 * shared by every consumer.
 */
internal val profileSettingsDefinitions: Module.() -> Unit = {
    factory { app.home.CategoryGamesInteractor(get<NotificationApi>(), get<SessionApi>()) }
    single { app.repository.NotificationRepositoryImpl(get<ClickApi>()) }
    factory { DepositRepoHolderG(get<ConfigApi>()) }
}

/**
 * The definitions of [profileSettingsDefinitions] as one class, chosen by kind: 0 gives CategoryGamesInteractor, 1 gives NotificationRepositoryImpl and any
 * other value gives DepositRepoHolderG. Each call builds a new instance; the module that registers it decides
 * whether Koin keeps one.
 */
class ProfileSettingsDefinitions(private val kind: Int) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any = when (kind) {
        0 -> app.home.CategoryGamesInteractor(scope.get<NotificationApi>(), scope.get<SessionApi>())
        1 -> app.repository.NotificationRepositoryImpl(scope.get<ClickApi>())
        else -> DepositRepoHolderG(scope.get<ConfigApi>())
    }
}
