package app.di6

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.analytics2.AnalyticsTracker
import app.domain.MainApi
import app.session3.LoginHandler

/**
 * Produces a LoginHandler from the MainApi and AnalyticsTracker obtained through the scope; parameters are ignored. The module passes one variant; this definition has one product.
 */
internal class ViewBindingFragment(
  @JvmField val kind: Int
) : Function2<Scope, ParametersHolder, LoginHandler> {
  override fun invoke(scope: Scope, it: ParametersHolder): LoginHandler = LoginHandler(scope.get<MainApi>(MainApi::class, null, null), scope.get<AnalyticsTracker>(AnalyticsTracker::class, null, null))
}
