package app.di

import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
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
internal val configDefinitions: Module.() -> Unit = {
    factory { ProvidersHolder(get<ConfirmationApi>()) }
    single { LotteryShopRepositoryImpl( get<LocationSearchApi>() ) }
    factory { UserRepoHolderQ(get<MainApi>()) }
}

/**
 * The definitions of [configDefinitions] as one class, chosen by kind: 0 gives ProvidersHolder, 1 gives LotteryShopRepositoryImpl and any
 * other value gives UserRepoHolderQ. Each call builds a new instance; the module that registers it decides
 * whether Koin keeps one.
 */
class ConfigDefinitions(private val kind: Int) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any = when (kind) {
        0 -> ProvidersHolder(scope.get<ConfirmationApi>())
        1 -> LotteryShopRepositoryImpl(scope.get<LocationSearchApi>())
        else -> UserRepoHolderQ(scope.get<MainApi>())
    }
}
