package app.di6

import app.auth3.AuthStatusHolder
import app.authstatus.UiStateProvider
import app.casino.cache.ItemListCache
import app.casino.favorites.BannerRepositoryImpl
import network.api.CasinoApi

internal class PlayLimitRequest(
  @JvmField val kind: Int
) : Function2<ie.a_2, fe.a_2, Any> {
  /**
   * Only kind 0 builds AuthStatusHolder; any other value builds BannerRepositoryImpl from
   * CasinoApi then ItemListCache.
   */
  override fun invoke(scope: ie.a_2, it: fe.a_2): Any = when (kind) {
    0 -> AuthStatusHolder(scope.a<UiStateProvider>(UiStateProvider::class, null, null))
    else -> BannerRepositoryImpl(scope.a<CasinoApi>(CasinoApi::class, null, null), scope.a<ItemListCache>(ItemListCache::class, null, null))
  }
}
