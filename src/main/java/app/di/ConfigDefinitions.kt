package app.di

import org.koin.core.module.Module as KoinDefinitionSpec
import app.api.ConfirmationApi
import app.api2.LocationSearchApi
import app.domain.MainApi
import app.home.ProvidersHolder
import app.repository.LotteryShopRepositoryImpl
import app.session3.UserRepoHolderQ

/**
 * LotteryShopRepositoryImpl is the only shared entry here. The other two are rebuilt on each
 * lookup.
 */
internal val configDefinitions: KoinDefinitionSpec.() -> Unit = {
    factory { ProvidersHolder(get<ConfirmationApi>()) }
    single { LotteryShopRepositoryImpl( get<LocationSearchApi>() ) }
    factory { UserRepoHolderQ(get<MainApi>()) }
}
