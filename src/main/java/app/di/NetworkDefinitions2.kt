package app.di

import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.android.ext.koin.androidContext
import app.api2.BonusApi
import app.casino.cache.CasinoRepository
import app.home.GameDetailsCacheUseCase
import app.location.permission.LocationPermissionRepositoryHolder
import app.domain.CounterApi
import app.repository.BonusRepository

/**
 * LocationPermissionRepositoryHolder also takes androidContext() on each lookup, while BonusRepository
 * is one shared instance.
 */
internal val networkDefinitions2: Module.() -> Unit = {
    factory { GameDetailsCacheUseCase(get<CasinoRepository>()) }
    single { BonusRepository(get<BonusApi>()) }
    factory { LocationPermissionRepositoryHolder(androidContext(), get<CounterApi>()) }
}

/**
 * The definitions of [networkDefinitions2] as one class, chosen by kind: 0 gives GameDetailsCacheUseCase, 1 gives BonusRepository and any
 * other value gives LocationPermissionRepositoryHolder. Each call builds a new instance; the module that registers it decides
 * whether Koin keeps one.
 */
class NetworkDefinitions2(private val kind: Int) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any = when (kind) {
        0 -> GameDetailsCacheUseCase(scope.get<CasinoRepository>())
        1 -> BonusRepository(scope.get<BonusApi>())
        else -> LocationPermissionRepositoryHolder(scope.androidContext(), scope.get<CounterApi>())
    }
}
