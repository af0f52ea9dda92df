package app.di6

import app.casino.cache.BannerStateStore
import app.casino.favorites.FiltersRepositoryImpl
import app.domain.MainApi
import app.session3.UserRepositoryAccessor

internal class FilledButtonContent(
  @JvmField val kind: Int
) : Function2<ie.a_2, fe.a_2, Any> {
  /**
   * Only kind 0 builds UserRepositoryAccessor; any other value builds FiltersRepositoryImpl over
   * BannerStateStore.
   */
  override fun invoke(scope: ie.a_2, it: fe.a_2): Any = when (kind) {
    0 -> UserRepositoryAccessor(scope.a<MainApi>(MainApi::class, null, null))
    else -> FiltersRepositoryImpl(scope.a<BannerStateStore>(BannerStateStore::class, null, null))
  }
}
