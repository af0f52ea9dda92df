package app.di

import org.koin.core.module.Module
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
import kotlinx.coroutines.CoroutineScope
import app.userstatus.UserStatusProvider

/**
 * Both CoroutineScope arguments of BalanceManager resolve the "IO"-qualified binding. An unqualified
 * CoroutineScope binding does not satisfy either one.
 */
internal val ioDefinitions: Module.() -> Unit = {
    factory { GameDetailsUseCase(get<CasinoRepository>(), get<UserStatusProvider>()) }
    single { BalanceManager(get<TopicFlowProvider>(), get<UserApi>(), get<UiStateProvider>(), get<CoroutineScope>(named("IO")), get<CoroutineScope>(named("IO"))) }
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
        1 -> BalanceManager(scope.get<TopicFlowProvider>(), scope.get<UserApi>(), scope.get<UiStateProvider>(), scope.get<CoroutineScope>(named("IO")), scope.get<CoroutineScope>(named("IO")))
        else -> PushHelperFactory(scope.get<AuthActions>())
    }
}
