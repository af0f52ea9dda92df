package app.di

import org.koin.core.module.Module as KoinDefinitionSpec
import org.koin.core.qualifier.named
import app.analytics.sinks.AnalyticsSink
import app.api.RangeQueryApi
import app.authstatus.UiStateProvider
import app.domain.AuthApi
import app.home.SearchSuggestionsRefresher
import app.preferences.IntStoreBase
import app.usecase.AuthRepoProvider
import config.ConfigHolder

/**
 * AnalyticsSink is shared and looks up its ConfigHolder by the "IO" qualifier. If that binding is
 * missing, creation fails when the sink is first requested.
 */
internal val reminderDefinitions: KoinDefinitionSpec.() -> Unit = {
    factory { SearchSuggestionsRefresher(get<RangeQueryApi>(), get<AuthApi>()) }
    single { AnalyticsSink(get<IntStoreBase>(), get<UiStateProvider>(), get<ConfigHolder>(named("IO"))) }
    factory { AuthRepoProvider(get<AuthApi>()) }
}
