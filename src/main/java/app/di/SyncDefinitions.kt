package app.di

import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.mainstatus.MainStatusProvider
import app.api.ItemRepository
import app.api2.TranslationApi
import app.home.FiltersUseCase
import app.preferences.TranslationsStoreBase
import app.repository.TranslationsRepositoryImpl
import app.usecase.MainStatusHolder

/**
 * TranslationsRepositoryImpl is shared, so every caller goes through the same instance and its
 * TranslationsStoreBase. The use case and holder are rebuilt on each lookup.
 */
internal val syncDefinitions: Module.() -> Unit = {
    factory { FiltersUseCase(get<ItemRepository>()) }
    single { TranslationsRepositoryImpl( get<TranslationApi>(), get<TranslationsStoreBase>()) }
    factory { MainStatusHolder(get<MainStatusProvider>()) }
}

/**
 * The definitions of [syncDefinitions] as one class, chosen by kind: 0 gives FiltersUseCase, 1 gives TranslationsRepositoryImpl and any
 * other value gives MainStatusHolder. Each call builds a new instance; the module that registers it decides
 * whether Koin keeps one.
 */
class SyncDefinitions(private val kind: Int) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any = when (kind) {
        0 -> FiltersUseCase(scope.get<ItemRepository>())
        1 -> TranslationsRepositoryImpl(scope.get<TranslationApi>(), scope.get<TranslationsStoreBase>())
        else -> MainStatusHolder(scope.get<MainStatusProvider>())
    }
}
