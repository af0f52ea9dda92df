/*
 * Supplies four Koin definition functions, each returning a concrete casino class under an
 * interface type: CasinoGamesRepository as ConfirmationApi, FavoritesRepositoryImpl as
 * EventStreamApi, FlowStateHolder as ResultSink, and BannerRepository as ItemListCache. Each call
 * constructs a new instance.
 */
package app.definitions

import app.api.ConfirmationApi
import app.api.EventStreamApi
import app.api.ResultSink
import app.casino.cache.BannerRepository
import app.casino.cache.ItemListCache
import app.casino.favorites.CasinoGamesRepository
import app.casino.favorites.FavoritesRepositoryImpl
import app.casino.favorites.FlowStateHolder
import app.session.SessionComponent
import app.usecase.UserSessionUseCase
import casino.data.dao.BannerDao
import casino.data.dao.FavoriteGameDao
import casino.data.dao.GameCategoryCrossRefDao
import casino.data.dao.ProviderDao
import com.pelvevan.casino.data.persistence.CasinoDatabase
import network.api.CasinoApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/*
 * The casino module's definitions (app.di.modules.AppModules) of the repositories that no other
 * definition builds. kind is the casino module's variant number, as the module passes it; each
 * builds one type. Dependencies resolve from the given scope on each call.
 */

class ConfirmationDefinition(val kind: Int) : Function2<Scope, ParametersHolder, ConfirmationApi> {
    /**
     * All five dependencies resolve by type with no qualifier; if any one is missing from the
     * scope, Koin throws and no repository is built.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): ConfirmationApi =
        CasinoGamesRepository(
            scope.get<ProviderDao>(),
            scope.get<CasinoApi>(),
            scope.get<GameCategoryCrossRefDao>(),
            scope.get<SessionComponent>(),
            scope.get<UserSessionUseCase>()
        )
}

class EventStreamDefinition(val kind: Int) : Function2<Scope, ParametersHolder, EventStreamApi> {
    /**
     * The database and the favorites DAO are resolved as separate definitions and passed side by
     * side.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): EventStreamApi =
        FavoritesRepositoryImpl(scope.get<CasinoApi>(), scope.get<CasinoDatabase>(), scope.get<FavoriteGameDao>())
}

class ResultSinkDefinition(val kind: Int) : Function2<Scope, ParametersHolder, ResultSink> {
    /**
     * Takes nothing from the scope, so this definition cannot fail on a missing dependency.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): ResultSink = FlowStateHolder()
}

class ItemListCacheDefinition(val kind: Int) : Function2<Scope, ParametersHolder, ItemListCache> {
    /**
     * The constructor order is session component, then banner DAO, then database.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): ItemListCache =
        BannerRepository(scope.get<SessionComponent>(), scope.get<BannerDao>(), scope.get<CasinoDatabase>())
}
