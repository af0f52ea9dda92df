/*
 * Kind 0 builds a UserUseCaseV over the scope's MainApi, and any other kind builds a
 * LastRefreshDateTimeRepositoryImpl over the scope's TimestampCache. Only the chosen branch's
 * dependency is resolved.
 */
package app.di6

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.casino.cache.TimestampCache
import app.casino.favorites.LastRefreshDateTimeRepositoryImpl
import app.domain.MainApi
import app.session3.UserUseCaseV

internal class FooterArgs(
  @JvmField val kind: Int
) : Function2<Scope, ParametersHolder, Any> {
  override fun invoke(scope: Scope, it: ParametersHolder): Any = when (kind) {
    0 -> UserUseCaseV(scope.get<MainApi>(MainApi::class, null, null))
    else -> LastRefreshDateTimeRepositoryImpl(scope.get<TimestampCache>(TimestampCache::class, null, null))
  }
}
