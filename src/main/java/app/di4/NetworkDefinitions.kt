/*
 * Koin definition for network-facing objects chosen by kind. Kind 0 builds an ApiClient around the
 * scope's OkHttpClient, and any other kind builds a LoginUseCase2 fed with five beans from the
 * scope.
 */
package app.di4

import app.domain.AuthApi
import app.domain.MainApi
import app.analytics2.AnalyticsTracker
import app.authstatus.EventSink
import app.session.UnauthorizedNotifier
import app.usecase.LoginUseCase2
import network.ApiClient
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class NetworkDefinitions(private val kind: Int) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return when (kind) {
            0 -> {
                // The OkHttpClient is looked up without a qualifier, so ApiClient gets whichever
                // client is registered unqualified.
                ApiClient(client = scope.get<OkHttpClient>(clazz = OkHttpClient::class, qualifier = null, parameters = null))
            }
            else -> {
                // Named arguments keep each bean matched to its parameter whatever the
                // constructor's order, and the five lookups run in the order written. EventSink
                // can be served by the AuthDestinationHolder that DataServicesModule binds to that
                // type.
                LoginUseCase2(
                    authRepository = scope.get<AuthApi>(clazz = AuthApi::class, qualifier = null, parameters = null),
                    authStatusNotifier = scope.get<EventSink>(clazz = EventSink::class, qualifier = null, parameters = null),
                    userRepository = scope.get<MainApi>(clazz = MainApi::class, qualifier = null, parameters = null),
                    analyticsManager = scope.get<AnalyticsTracker>(clazz = AnalyticsTracker::class, qualifier = null, parameters = null),
                    unauthorizedNotifier = scope.get<UnauthorizedNotifier>(clazz = UnauthorizedNotifier::class, qualifier = null, parameters = null)
                )
            }
        }
    }
}
