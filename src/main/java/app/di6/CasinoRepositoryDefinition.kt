/*
 * Koin definition that builds ProvinceUseCase2 when variant is 0 and a SearchSuggestionsRepository
 * for any other variant. Each dependency is taken from the scope, and the ParametersHolder is
 * ignored.
 */
package app.di6

import app.casino.favorites.SearchSuggestionsRepository
import app.domain.FlagApi
import app.session.SessionComponent
import app.usecase.ProvinceUseCase2
import casino.data.dao.ConfigDao
import com.pelvevan.casino.data.persistence.CasinoDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CasinoRepositoryDefinition(val variant: Int) : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any? {
        // The variant is fixed per instance, so one registration always yields the same type. Only
        // 0 selects the use case.
        return when (variant) {
            0 -> ProvinceUseCase2(scope.get<FlagApi>())
            else -> {
                SearchSuggestionsRepository(
                    scope.get<ConfigDao>(),
                    scope.get<CasinoDatabase>(),
                    scope.get<SessionComponent>()
                )
            }
        }
    }
}
