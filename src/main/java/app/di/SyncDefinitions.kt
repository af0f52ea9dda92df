package app.di

import org.koin.core.module.Module as KoinDefinitionSpec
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
internal val syncDefinitions: KoinDefinitionSpec.() -> Unit = {
    factory { FiltersUseCase(get<ItemRepository>()) }
    single { TranslationsRepositoryImpl( get<TranslationApi>(), get<TranslationsStoreBase>()) }
    factory { MainStatusHolder(get<MainStatusProvider>()) }
}
