/*
 * Builds one object per call, picked by kind: 0 gives FavoriteGameIdInteractor over the scope's
 * EventStreamApi, and any other value gives UserW2gFormsHandler over UserUseCaseK. Each dependency
 * is resolved by type with no qualifier.
 */
package app.di

import app.api.EventStreamApi
import app.home.FavoriteGameIdInteractor
import transactions.history.UserW2gFormsHandler
import app.session3.UserUseCaseK
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class LoggingServiceDefinitions(val kind: Int) : (Scope, ParametersHolder) -> Any {
	override fun invoke(scope: Scope, params: ParametersHolder): Any {
		return when (kind) {
			0 -> FavoriteGameIdInteractor(
				favoriteGameIdRepository = scope.get<EventStreamApi>(null, null)
			)
			else -> UserW2gFormsHandler(
				getUserW2gFormsUseCase = scope.get<UserUseCaseK>(null, null)
			)
		}
	}
}
