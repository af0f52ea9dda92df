/*
 * Supplies Koin with a definition function for LogoutUseCase2: given a scope, it pulls nine
 * collaborators out of it and passes them straight to the constructor.
 */
package app.di6

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.account4.AccountRemoteSource
import app.analytics2.AnalyticsTracker
import app.analytics2.ProfileDataSource
import app.auth3.LogoutUseCase2
import app.authstatus.EventSink
import app.domain.AuthApi
import app.domain.LocaleApi
import app.domain.MainApi
import app.domain.StreamApi
import app.session.Analytics

/**
 * Produces a LogoutUseCase2 from the EventSink, AuthApi, StreamApi, MainApi, LocaleApi, AccountRemoteSource, AnalyticsTracker, ProfileDataSource and Analytics obtained through the scope; parameters are ignored.
 */
internal class LogoutFactory : Function2<Scope, ParametersHolder, LogoutUseCase2> {
  /**
   * Each get passes a null qualifier and null parameters, so it resolves the unqualified bean for
   * that class; the gets run left to right in constructor order, and if any class has no
   * definition in the scope, Koin throws and no LogoutUseCase2 is built.
   */
  override fun invoke(scope: Scope, it: ParametersHolder): LogoutUseCase2 = LogoutUseCase2(scope.get<EventSink>(EventSink::class, null, null), scope.get<AuthApi>(AuthApi::class, null, null), scope.get<StreamApi>(StreamApi::class, null, null), scope.get<MainApi>(MainApi::class, null, null), scope.get<LocaleApi>(LocaleApi::class, null, null), scope.get<AccountRemoteSource>(AccountRemoteSource::class, null, null), scope.get<AnalyticsTracker>(AnalyticsTracker::class, null, null), scope.get<ProfileDataSource>(ProfileDataSource::class, null, null), scope.get<Analytics>(Analytics::class, null, null))
}
