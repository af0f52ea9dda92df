package app.di

import org.koin.core.module.Module as KoinDefinitionSpec
import app.api.NotificationApi
import app.api.SessionApi
import app.api2.ClickApi
import app.domain.ConfigApi
import deposit.DepositRepoHolderG

/**
 * Factories give a new instance on each lookup, while the single NotificationRepositoryImpl is
 * shared by every consumer.
 */
internal val profileSettingsDefinitions: KoinDefinitionSpec.() -> Unit = {
    factory { app.home.CategoryGamesInteractor(get<NotificationApi>(), get<SessionApi>()) }
    single { app.repository.NotificationRepositoryImpl(get<ClickApi>()) }
    factory { DepositRepoHolderG(get<ConfigApi>()) }
}
