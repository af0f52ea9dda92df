/*
 * Serves two bindings by kind: 0 gives a UserRepositoryAccessor over the scope's MainApi, and any
 * other value gives a FiltersRepositoryImpl over the scope's BannerStateStore.
 */
package app.di6

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.casino.cache.BannerStateStore
import app.casino.favorites.FiltersRepositoryImpl
import app.domain.MainApi
import app.session3.UserRepositoryAccessor

internal class FilledButtonContent(
  @JvmField val kind: Int
) : Function2<Scope, ParametersHolder, Any> {
  /**
   * Each branch resolves only its own dependency, so the other one need not be registered.
   */
  override fun invoke(scope: Scope, it: ParametersHolder): Any = when (kind) {
    0 -> UserRepositoryAccessor(scope.get<MainApi>(MainApi::class, null, null))
    else -> FiltersRepositoryImpl(scope.get<BannerStateStore>(BannerStateStore::class, null, null))
  }
}
