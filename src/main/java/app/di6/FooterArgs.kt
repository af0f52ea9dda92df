package app.di6

import app.casino.cache.TimestampCache
import app.casino.favorites.LastRefreshDateTimeRepositoryImpl
import app.domain.MainApi
import app.session3.UserUseCaseV

internal class FooterArgs(
  @JvmField val kind: Int
) : Function2<ie.a_2, fe.a_2, Any> {
  /**
   * Only kind 0 builds UserUseCaseV; any other value builds LastRefreshDateTimeRepositoryImpl over
   * TimestampCache.
   */
  override fun invoke(scope: ie.a_2, it: fe.a_2): Any = when (kind) {
    0 -> UserUseCaseV(scope.a<MainApi>(MainApi::class, null, null))
    else -> LastRefreshDateTimeRepositoryImpl(scope.a<TimestampCache>(TimestampCache::class, null, null))
  }
}
