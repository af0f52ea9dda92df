/*
 * Serves as a Koin definition body whose kind picks the object to create. Dependencies come from
 * the scope, and the parameters are never read.
 */
package app.di

import app.account3.AccountSettingsConfig
import app.auth3.AuthStatusHolder
import app.home.GameOpenActionResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import okhttp3.logging.HttpLoggingInterceptor

class NetworkDefinitions(private val kind: Int) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return when (kind) {
            // Kind 0 needs AccountSettingsConfig and AuthStatusHolder resolvable in the scope, or
            // the get calls fail.
            0 -> GameOpenActionResolver(
                uiConfig = scope.get<AccountSettingsConfig>(),
                isUserAuthorizedUseCase = scope.get<AuthStatusHolder>(),
            )

            else -> {
                // Any kind other than 0 reaches this branch, and each invocation creates a
                // separate interceptor.
                val interceptor = HttpLoggingInterceptor()
                // NONE keeps headers and request and response bodies out of the log.
                interceptor.level = HttpLoggingInterceptor.Level.NONE
                interceptor
            }
        }
    }
}
