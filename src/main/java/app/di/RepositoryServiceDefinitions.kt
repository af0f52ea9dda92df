/*
 * Creates one instance per call, selected by kind: 0 gives FavoriteGamesUseCase from
 * EventStreamApi and SessionApi, 1 gives ValidatorsRepository from ApiPresenter, and any other
 * value gives UserUseCaseT from MainApi.
 */
package app.di

import app.api.EventStreamApi
import app.api.SessionApi
import app.api2.ApiPresenter
import app.domain.MainApi
import app.home.FavoriteGamesUseCase
import app.repository.ValidatorsRepository
import app.session3.UserUseCaseT
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RepositoryServiceDefinitions(val kind: Int) : (Scope, ParametersHolder) -> Any {
	override fun invoke(scope: Scope, params: ParametersHolder): Any {
		// Lookups use no qualifier or parameters; Koin throws if a requested type has no
		// definition.
		return when (kind) {
			0 -> FavoriteGamesUseCase(
				favoriteGameIdRepository = scope.get<EventStreamApi>(null, null),
				gameRepository = scope.get<SessionApi>(null, null)
			)
			1 -> ValidatorsRepository(
				validatorsService = scope.get<ApiPresenter>(null, null)
			)
			else -> UserUseCaseT(
				mainApi = scope.get<MainApi>(null, null)
			)
		}
	}
}
