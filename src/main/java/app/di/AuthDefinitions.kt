package app.di

import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.android.ext.koin.androidContext
import app.api.SessionApi
import app.api2.DynamicUrlApi
import app.domain.CounterApi
import app.home.GamesInteractor
import app.location.permission.LocationPermissionChecker
import app.repository.UpdateRepositoryImpl

/**
 * LocationPermissionChecker is a factory, so androidContext() is evaluated again on every lookup and
 * the checker is never cached.
 */
internal val authDefinitions: Module.() -> Unit = {
    factory { GamesInteractor(get<SessionApi>()) }
    single { UpdateRepositoryImpl(get<DynamicUrlApi>()) }
    factory { LocationPermissionChecker(androidContext(), get<CounterApi>()) }
}

/**
 * The definitions of [authDefinitions] as one class, chosen by kind: 0 gives GamesInteractor, 1 gives UpdateRepositoryImpl and any
 * other value gives LocationPermissionChecker. Each call builds a new instance; the module that registers it decides
 * whether Koin keeps one.
 */
class AuthDefinitions(private val kind: Int) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any = when (kind) {
        0 -> GamesInteractor(scope.get<SessionApi>())
        1 -> UpdateRepositoryImpl(scope.get<DynamicUrlApi>())
        else -> LocationPermissionChecker(scope.androidContext(), scope.get<CounterApi>())
    }
}
