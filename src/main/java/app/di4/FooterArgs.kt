/*
 * Builds one of two container objects, chosen by id. Id 0 gives a new DefaultHelper, and any other
 * id gives an AuthPoller wired from five services resolved in the passed scope.
 */
package app.di4

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.analytics2.AnalyticsTracker
import app.session.UnauthorizedNotifier
import app.authstatus.EventSink
import app.di.definitions.ReflectionHelper
import app.domain.AuthApi
import app.domain.MainApi
import app.usecase.AuthPoller
import app.util.DefaultHelper

// id selects which of the two definitions this lambda builds.
class FooterArgs(val id: Int) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return when (id) {
            0 -> DefaultHelper()
            else -> {
                // The AuthApi type is resolved through ReflectionHelper.classReference, fed the
                // factory receiver name and this call's params, and the result is cast to AuthApi.
                val auth = scope.get(ReflectionHelper.classReference(scope, "\$this\$factory", params, "it", AuthApi::class.java), null, null) as AuthApi
                val eventSink = scope.get(EventSink::class, null, null) as EventSink
                val mainApi = scope.get(MainApi::class, null, null) as MainApi
                val analyticsTracker = scope.get(AnalyticsTracker::class, null, null) as AnalyticsTracker
                val unauthorizedNotifier = scope.get(UnauthorizedNotifier::class, null, null) as UnauthorizedNotifier
                // The constructor takes auth, mainApi, eventSink, analyticsTracker,
                // unauthorizedNotifier, which is not the fetch order. Reordering the lookups is
                // harmless; reordering these arguments is not.
                val authPoller = AuthPoller(auth, mainApi, eventSink, analyticsTracker, unauthorizedNotifier)
                authPoller
            }
        }
    }
}
