/*
 * Koin definition that returns ProvinceUseCase for variant 0 and LastPlayedIdsRepository
 * otherwise. Every constructor argument is fetched from the given scope, and nothing is taken from
 * the ParametersHolder.
 */
package app.di6

import app.casino.favorites.LastPlayedIdsRepository
import app.domain.FlagApi
import app.session.SessionComponent
import app.usecase.ProvinceUseCase
import casino.data.dao.GameDetailsUpsertDao
import com.pelvevan.casino.data.persistence.CasinoDatabase
import network.api.CasinoApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CasinoServicesDefinition(val variant: Int) : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any? {
        return when (variant) {
            0 -> ProvinceUseCase(scope.get<FlagApi>())
            else -> {
                // Resolution fails in the scope if any of these four types has no registration
                // there.
                LastPlayedIdsRepository(
                    scope.get<GameDetailsUpsertDao>(),
                    scope.get<CasinoDatabase>(),
                    scope.get<CasinoApi>(),
                    scope.get<SessionComponent>())
            }
        }
    }
}
