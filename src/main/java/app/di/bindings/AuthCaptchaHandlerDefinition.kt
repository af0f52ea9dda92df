package app.di.bindings

import app.auth.AuthCaptchaHandler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the [AuthCaptchaHandler] of app.di6.appModule. The module passes variant 2; this definition has one
 * product, which takes nothing from the scope.
 */
class AuthCaptchaHandlerDefinition(
    val variant: Int
) : Function2<Scope, ParametersHolder, AuthCaptchaHandler> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AuthCaptchaHandler = AuthCaptchaHandler()
}
