package app.di

import org.koin.core.module.Module as KoinDefinitionSpec
import app.api.ItemRepository
import app.api2.ProvinceApi
import app.domain.BonusApi
import app.home.FiltersInteractor
import app.preferences.AbstractProvinceListStore
import app.bonus2.BonusRepositoryHolderD
import app.repository.ProvincesRepositoryImpl

/**
 * ProvincesRepositoryImpl is shared across callers. FiltersInteractor and BonusRepositoryHolderD
 * are built anew on each lookup.
 */
internal val storageDefinitions: KoinDefinitionSpec.() -> Unit = {
    factory { FiltersInteractor(get<ItemRepository>()) }
    single { ProvincesRepositoryImpl( get<ProvinceApi>(), get<AbstractProvinceListStore>()) }
    factory { BonusRepositoryHolderD(get<BonusApi>()) }
}
