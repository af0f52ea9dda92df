package app.di

import org.koin.core.module.Module as KoinDefinitionSpec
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
internal val authDefinitions: KoinDefinitionSpec.() -> Unit = {
    factory { GamesInteractor(get<SessionApi>()) }
    single { UpdateRepositoryImpl(get<DynamicUrlApi>()) }
    factory { LocationPermissionChecker(androidContext(), get<CounterApi>()) }
}
