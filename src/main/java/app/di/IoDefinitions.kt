package app.di

import org.koin.core.module.Module as KoinDefinitionSpec
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.core.qualifier.named
import app.api2.UserApi
import app.auth.contract.AuthActions
import app.authstatus.UiStateProvider
import app.casino.cache.CasinoRepository
import app.home.GameDetailsUseCase
import app.repository.BalanceManager
import app.usecase.PushHelperFactory
import app.websocket.TopicFlowProvider
import kotlinx.coroutines.CoroutineScope as ConfigHolder
import app.userstatus.UserStatusProvider

/**
 * Both ConfigHolder arguments of BalanceManager resolve the "IO"-qualified binding. An unqualified
 * ConfigHolder binding does not satisfy either one.
 */
internal val ioDefinitions: KoinDefinitionSpec.() -> Unit = {
    factory { GameDetailsUseCase(get<CasinoRepository>(), get<UserStatusProvider>()) }
    single { BalanceManager(get<TopicFlowProvider>(), get<UserApi>(), get<UiStateProvider>(), get<ConfigHolder>(named("IO")), get<ConfigHolder>(named("IO"))) }
    factory { PushHelperFactory(get<AuthActions>()) }
}

/**
 * The definitions of [ioDefinitions] as one class, chosen by kind: 0 gives GameDetailsUseCase, 1 gives BalanceManager and any
 * other value gives PushHelperFactory. Each call builds a new instance; the module that registers it decides
 * whether Koin keeps one.
 */
class IoDefinitions(private val kind: Int) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any = when (kind) {
        0 -> GameDetailsUseCase(scope.get<CasinoRepository>(), scope.get<UserStatusProvider>())
        1 -> BalanceManager(scope.get<TopicFlowProvider>(), scope.get<UserApi>(), scope.get<UiStateProvider>(), scope.get<ConfigHolder>(named("IO")), scope.get<ConfigHolder>(named("IO")))
        else -> PushHelperFactory(scope.get<AuthActions>())
    }
}
