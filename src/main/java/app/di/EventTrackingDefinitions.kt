package app.di

import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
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
internal val eventTrackingDefinitions: Module.() -> Unit = {
    factory { SearchSuggestionsUseCase(get<SessionApi>(), get<RangeQueryApi>(), get<AuthApi>()) }
    single { LocationPermissionUpdater(get<AbstractIntStore>()) }
    factory { PushUseCase(get<AuthActions>()) }
}

/**
 * The definitions of [eventTrackingDefinitions] as one class, chosen by kind: 0 gives SearchSuggestionsUseCase, 1 gives LocationPermissionUpdater and any
 * other value gives PushUseCase. Each call builds a new instance; the module that registers it decides
 * whether Koin keeps one.
 */
class EventTrackingDefinitions(private val kind: Int) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any = when (kind) {
        0 -> SearchSuggestionsUseCase(scope.get<SessionApi>(), scope.get<RangeQueryApi>(), scope.get<AuthApi>())
        1 -> LocationPermissionUpdater(scope.get<AbstractIntStore>())
        else -> PushUseCase(scope.get<AuthActions>())
    }
}
