/*
 * Builds UserInfoUseCase from the scope's MainApi for variant 0, or a dependency-free
 * BannerStateStoreImpl for any other variant.
 */
package app.di6

import app.casino.cache.BannerStateStoreImpl
import app.domain.MainApi
import app.usecase.UserInfoUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ClockServiceDefinition(val variant: Int): Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any? {
        return when (variant) {
            0 -> UserInfoUseCase(scope.get<MainApi>())
            else -> {
                // Needs no scope lookups; each invoke constructs a new instance.
                BannerStateStoreImpl()
            }
        }
    }
}
