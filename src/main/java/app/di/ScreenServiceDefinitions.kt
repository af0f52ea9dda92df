/*
 * Resolves a screen-level object from a Koin scope, choosing the branch by the kind fixed at
 * construction; each invoke builds a new instance.
 */
package app.di

import app.api.NotificationApi
import app.api.ScheduleApi
import app.api.SessionApi
import app.casino.favorites.BannerRepository as SignInApi
import app.bonus2.BonusRepositoryHolderE
import app.domain.MainApi
import app.home.CacheRefresher
import transactions.history.GalveTraHandler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Kind 0 gives CacheRefresher, which needs all five APIs resolvable; any other value gives
 * GalveTraHandler, fed by the BonusRepositoryHolderE type SessionServiceDefinitions builds.
 */
class ScreenServiceDefinitions(val kind: Int) : (Scope, ParametersHolder) -> Any {
	override fun invoke(scope: Scope, params: ParametersHolder): Any {
		// Only 0 is matched; every other kind, negative ones included, builds GalveTraHandler.
		return when (kind) {
			// SignInApi is an import alias of BannerRepository, so the banner lookup finds the
			// BannerRepository definition.
			0 -> CacheRefresher(
				bannerRepository = scope.get<SignInApi>(null, null),
				categoryRepository = scope.get<NotificationApi>(null, null),
				cacheRefreshInfoRepository = scope.get<ScheduleApi>(null, null),
				gameRepository = scope.get<SessionApi>(null, null),
				userRepository = scope.get<MainApi>(null, null)
			)
			else -> GalveTraHandler(
				getGalveTraUseCase = scope.get<BonusRepositoryHolderE>(null, null)
			)
		}
	}
}
