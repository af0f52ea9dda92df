package app.di

import org.koin.core.module.Module as KoinDefinitionSpec
import org.koin.core.qualifier.named
import app.api2.UserApi
import app.auth.contract.AuthActions
import app.authstatus.UiStateProvider
import app.casino.cache.CasinoRepository
import app.home.GameDetailsUseCase
import app.repository.BalanceManager
import app.usecase.PushHelperFactory
import app.websocket.TopicFlowProvider
import config.ConfigHolder
import userstatus.UserStatusProvider

/**
 * Both ConfigHolder arguments of BalanceManager resolve the "IO"-qualified binding. An unqualified
 * ConfigHolder binding does not satisfy either one.
 */
internal val ioDefinitions: KoinDefinitionSpec.() -> Unit = {
    factory { GameDetailsUseCase(get<CasinoRepository>(), get<UserStatusProvider>()) }
    single { BalanceManager(get<TopicFlowProvider>(), get<UserApi>(), get<UiStateProvider>(), get<ConfigHolder>(named("IO")), get<ConfigHolder>(named("IO"))) }
    factory { PushHelperFactory(get<AuthActions>()) }
}
