/*
 * Builds one object per call, picked by kind: 0 gives FavoriteGamesHolder over the scope's
 * EventStreamApi, and any other value gives UserTransactionsHandler over UserUseCaseJ. Both are
 * resolved by type without a qualifier.
 */
package app.di

import app.api.EventStreamApi
import app.home.FavoriteGamesHolder
import app.session3.UserUseCaseJ
import transactions.history.UserTransactionsHandler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class NetworkServiceDefinitions(val kind: Int) : (Scope, ParametersHolder) -> Any {
	override fun invoke(scope: Scope, params: ParametersHolder): Any {
		return when (kind) {
			0 -> FavoriteGamesHolder(
				favoriteGameIdRepository = scope.get<EventStreamApi>(null, null)
			)
			else -> UserTransactionsHandler(
				getUserTransactionsUseCase = scope.get<UserUseCaseJ>(null, null)
			)
		}
	}
}
