/*
 * Builds one of three objects per call from the kind: 0 assembles GetHomeScreenCategoriesUseCase
 * from four lookups, 1 builds WithdrawalRepositoryImpl, and any other value builds
 * BonusRepositoryHolderE from BonusApi. Each invoke resolves its dependencies afresh from the
 * given Koin scope.
 */
package app.di

import app.api.NotificationApi
import app.api.SessionApi
import app.api2.WithdrawalApi
import app.auth3.AuthStatusHolder
import app.bonus2.BonusRepositoryHolderE
import kotlinx.coroutines.CoroutineScope
import app.domain.BonusApi
import app.domain.LocaleApi
import app.home.GetHomeScreenCategoriesUseCase
import app.repository.WithdrawalRepositoryImpl
import app.websocket.TopicFlowProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

class SessionServiceDefinitions(val kind: Int) : (Scope, ParametersHolder) -> Any {
	override fun invoke(scope: Scope, params: ParametersHolder): Any {
		return when (kind) {
			0 -> GetHomeScreenCategoriesUseCase(
				categoryRepository = scope.get<NotificationApi>(null, null),
				gameRepository = scope.get<SessionApi>(null, null),
				isUserAuthorizedUseCase = scope.get<AuthStatusHolder>(null, null),
				contentRepository = scope.get<LocaleApi>(null, null)
			)
			1 -> {
				val api = scope.get<WithdrawalApi>(null, null)

				val eventFlow = scope.get<TopicFlowProvider>(null, null)

				// Only the CoroutineScope bound under the "IO" qualifier is accepted here.
				val dispatcher = scope.get<CoroutineScope>(named("IO"), null)
				// Arguments are positional: the API first, then the CoroutineScope held in
				// dispatcher, then the TopicFlowProvider, so the constructor's parameter order
				// must match.
				WithdrawalRepositoryImpl(api, dispatcher, eventFlow)
			}
			else -> {
				val api = scope.get<BonusApi>(null, null)
				BonusRepositoryHolderE(api)
			}
		}
	}
}
