/*
 * Chooses, by a kind fixed at construction, what a Koin definition produces: a result fetcher over
 * the repository, a Retrofit-created promotion API, or the auth session dependencies.
 */
package app.binding

import app.registration4.RegistrationRepository
import app.dynamicregistration.RegistrationResultFetcher
import app.api2.PromotionApi
import app.authstatus.UiStateProvider
import app.domain.AuthApi
import app.auth.session.AuthSessionDeps
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import retrofit2.Retrofit

/**
 * Any kind other than 0 or 1, negative included, falls to the auth session branch; ServiceModule
 * uses only kind 0.
 */
class MixedBinder(private val kind: Int) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any =
        when (kind) {
            // A new fetcher is built per call, but the repository it receives is the singleton
            // that ServiceModule registers.
            0 -> RegistrationResultFetcher(scope.get(RegistrationRepository::class, null, null))
            // This API comes from Retrofit rather than being constructed here.
            1 -> scope.get<Retrofit>(Retrofit::class, null, null).create(PromotionApi::class.java)
            // The UI state provider is resolved before the auth API.
            else -> scope.get<UiStateProvider>(UiStateProvider::class, null, null).let { uiStateProvider ->
                AuthSessionDeps(scope.get(AuthApi::class, null, null), uiStateProvider)
            }
        }
}
