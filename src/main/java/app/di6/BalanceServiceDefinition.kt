/*
 * Koin definition function that builds one of two objects depending on the variant given at
 * construction. Each constructor argument is resolved from the supplied scope, and the parameters
 * holder is never read.
 */
package app.di6

import app.auth.AuthService
import app.casino.cache.CasinoGameRepository
import app.session.SessionComponent
import app.session3.PermissionUseCase
import casino.data.dao.GameCategoryCrossRefDao
import casino.data.dao.GameDetailsDao
import casino.data.dao.ProviderDao
import com.pelvevan.casino.data.persistence.CasinoDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class BalanceServiceDefinition(val variant: Int) : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any? {
        // Only 0 selects PermissionUseCase; every other value, negatives included, falls to the
        // else branch and builds CasinoGameRepository.
        return when (variant) {
            0 -> PermissionUseCase(scope.get<AuthService>())
            else -> {
                CasinoGameRepository(scope.get<GameDetailsDao>(),
                    scope.get<ProviderDao>(),
                    scope.get<GameCategoryCrossRefDao>(),
                    scope.get<CasinoDatabase>(),
                    scope.get<SessionComponent>())
            }
        }
    }
}
