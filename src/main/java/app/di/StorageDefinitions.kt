package app.di

import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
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
internal val storageDefinitions: Module.() -> Unit = {
    factory { FiltersInteractor(get<ItemRepository>()) }
    single { ProvincesRepositoryImpl( get<ProvinceApi>(), get<AbstractProvinceListStore>()) }
    factory { BonusRepositoryHolderD(get<BonusApi>()) }
}

/**
 * The definitions of [storageDefinitions] as one class, chosen by kind: 0 gives FiltersInteractor, 1 gives ProvincesRepositoryImpl and any
 * other value gives BonusRepositoryHolderD. Each call builds a new instance; the module that registers it decides
 * whether Koin keeps one.
 */
class StorageDefinitions(private val kind: Int) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any = when (kind) {
        0 -> FiltersInteractor(scope.get<ItemRepository>())
        1 -> ProvincesRepositoryImpl(scope.get<ProvinceApi>(), scope.get<AbstractProvinceListStore>())
        else -> BonusRepositoryHolderD(scope.get<BonusApi>())
    }
}
