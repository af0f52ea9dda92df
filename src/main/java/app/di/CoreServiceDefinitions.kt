/*
 * Builds one binding per call, chosen by kind: 0 yields a new FavoriteIdsUseCase fed by the
 * EventStreamApi resolved from scope, and any other value yields a new TrailingRangeRule.
 */
package app.di

import app.api.EventStreamApi
import app.home.FavoriteIdsUseCase
import rules.TrailingRangeRule
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CoreServiceDefinitions(val kind: Int) : (Scope, ParametersHolder) -> Any {
	override fun invoke(scope: Scope, params: ParametersHolder): Any {
		return when (kind) {
			0 -> FavoriteIdsUseCase(
				favoriteGameIdRepository = scope.get<EventStreamApi>(null, null)
			)
			else -> TrailingRangeRule()
		}
	}
}
