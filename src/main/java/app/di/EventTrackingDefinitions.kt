package app.di

import org.koin.core.module.Module as KoinDefinitionSpec
import app.api.RangeQueryApi
import app.api.SessionApi
import app.domain.AuthApi
import app.home.SearchSuggestionsUseCase
import app.preferences.AbstractIntStore
import app.repository.LocationPermissionUpdater
import app.auth.contract.AuthActions
import app.usecase.PushUseCase

/**
 * LocationPermissionUpdater is built once and shared. SearchSuggestionsUseCase and PushUseCase are
 * rebuilt on each lookup.
 */
internal val eventTrackingDefinitions: KoinDefinitionSpec.() -> Unit = {
    factory { SearchSuggestionsUseCase(get<SessionApi>(), get<RangeQueryApi>(), get<AuthApi>()) }
    single { LocationPermissionUpdater(get<AbstractIntStore>()) }
    factory { PushUseCase(get<AuthActions>()) }
}
