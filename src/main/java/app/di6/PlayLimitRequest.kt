/*
 * Kind 0 yields an AuthStatusHolder over the scope's UiStateProvider. Any other kind yields a
 * BannerRepositoryImpl built from the scope's CasinoApi and ItemListCache.
 */
package app.di6

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.auth3.AuthStatusHolder
import app.authstatus.UiStateProvider
import app.casino.cache.ItemListCache
import app.casino.favorites.BannerRepositoryImpl
import network.api.CasinoApi

internal class PlayLimitRequest(
  @JvmField val kind: Int
) : Function2<Scope, ParametersHolder, Any> {
  /**
   * The Any result leaves callers to cast to the type the branch builds.
   */
  override fun invoke(scope: Scope, it: ParametersHolder): Any = when (kind) {
    0 -> AuthStatusHolder(scope.get<UiStateProvider>(UiStateProvider::class, null, null))
    else -> BannerRepositoryImpl(scope.get<CasinoApi>(CasinoApi::class, null, null), scope.get<ItemListCache>(ItemListCache::class, null, null))
  }
}
