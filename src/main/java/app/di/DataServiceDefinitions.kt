package app.di

import app.api.NotificationApi
import app.api2.GgPokerApi
import app.domain.MainApi
import app.home.CategoryInteractor
import app.repository.GgPokerRepositoryImpl
import app.session3.AuthStatusUseCase
import app.authstatus.UiStateProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds one binding chosen by kind: 0 gives CategoryInteractor, 1 gives GgPokerRepositoryImpl,
 * and any other value gives AuthStatusUseCase. Each call creates a new instance.
 */
class DataServiceDefinitions(val kind: Int) : (Scope, ParametersHolder) -> Any {
	override fun invoke(scope: Scope, params: ParametersHolder): Any {
		return when (kind) {
			0 -> CategoryInteractor(
				categoryRepository = scope.get<NotificationApi>(null, null)
			)
			1 -> GgPokerRepositoryImpl(
				ggPokerService = scope.get<GgPokerApi>(null, null)
			)
			else -> AuthStatusUseCase(
				authStatusProvider = scope.get<UiStateProvider>(null, null),
				userRepository = scope.get<MainApi>(null, null)
			)
		}
	}
}
