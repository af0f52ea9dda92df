package app.di6

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.authstatus.EventSink
import app.domain.AuthApi
import app.domain.MainApi
import app.session.Analytics
import app.session.UnauthorizedNotifier
import app.session3.LogoutUseCase

/**
 * Produces a LogoutUseCase from the EventSink, AuthApi, MainApi, UnauthorizedNotifier and Analytics obtained through the scope; parameters are ignored.
 */
internal class LayoutUpdater : Function2<Scope, ParametersHolder, LogoutUseCase> {
  override fun invoke(scope: Scope, it: ParametersHolder): LogoutUseCase = LogoutUseCase(scope.get<EventSink>(EventSink::class, null, null), scope.get<AuthApi>(AuthApi::class, null, null), scope.get<MainApi>(MainApi::class, null, null), scope.get<UnauthorizedNotifier>(UnauthorizedNotifier::class, null, null), scope.get<Analytics>(Analytics::class, null, null))
}
