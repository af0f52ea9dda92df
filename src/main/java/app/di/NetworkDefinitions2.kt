package app.di

import org.koin.core.module.Module as KoinDefinitionSpec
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
internal val networkDefinitions2: KoinDefinitionSpec.() -> Unit = {
    factory { GameDetailsCacheUseCase(get<CasinoRepository>()) }
    single { BonusRepository(get<BonusApi>()) }
    factory { LocationPermissionRepositoryHolder(androidContext(), get<CounterApi>()) }
}
