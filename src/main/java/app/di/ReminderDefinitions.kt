package app.di

import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.core.qualifier.named
import app.analytics.sinks.AnalyticsSink
import app.api.RangeQueryApi
import app.authstatus.UiStateProvider
import app.domain.AuthApi
import app.home.SearchSuggestionsRefresher
import app.preferences.IntStoreBase
import app.usecase.AuthRepoProvider
import kotlinx.coroutines.CoroutineScope

/**
 * AnalyticsSink is shared and looks up its CoroutineScope by the "IO" qualifier. If that binding is
 * missing, creation fails when the sink is first requested.
 */
internal val reminderDefinitions: Module.() -> Unit = {
    factory { SearchSuggestionsRefresher(get<RangeQueryApi>(), get<AuthApi>()) }
    single { AnalyticsSink(get<IntStoreBase>(), get<UiStateProvider>(), get<CoroutineScope>(named("IO"))) }
    factory { AuthRepoProvider(get<AuthApi>()) }
}

/**
 * The definitions of [reminderDefinitions] as one class, chosen by kind: 0 gives SearchSuggestionsRefresher, 1 gives AnalyticsSink and any
 * other value gives AuthRepoProvider. Each call builds a new instance; the module that registers it decides
 * whether Koin keeps one.
 */
class ReminderDefinitions(private val kind: Int) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any = when (kind) {
        0 -> SearchSuggestionsRefresher(scope.get<RangeQueryApi>(), scope.get<AuthApi>())
        1 -> AnalyticsSink(scope.get<IntStoreBase>(), scope.get<UiStateProvider>(), scope.get<CoroutineScope>(named("IO")))
        else -> AuthRepoProvider(scope.get<AuthApi>())
    }
}
