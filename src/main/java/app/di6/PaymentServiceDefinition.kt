/*
 * Koin definition that returns AddressSource for variant 0 and CategoryRepository for every other
 * variant. All arguments are resolved from the supplied scope.
 */
package app.di6

import app.address.usecase.AddressSource
import app.casino.cache.CategoryRepository
import app.domain.CatalogApi
import app.session.SessionComponent
import casino.data.dao.BannerWriteDao
import com.pelvevan.casino.data.persistence.CasinoDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PaymentServiceDefinition(val variant: Int) : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any? {
        return when (variant) {
            0 -> AddressSource(scope.get<CatalogApi>())

            else -> {
                // Dependencies are resolved into locals first and then passed in a different
                // order: session component, banner DAO, then database, matching the
                // CategoryRepository constructor's parameter order.
                val bannerWriteDao = scope.get<BannerWriteDao>()
                val database = scope.get<CasinoDatabase>()
                val sessionComponent = scope.get<SessionComponent>()
                CategoryRepository(
                    sessionComponent,
                    bannerWriteDao,
                    database
                )
            }
        }
    }
}
