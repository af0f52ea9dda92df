package app.di.factories

import app.auth.AuthSessionValidator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the [AuthSessionValidator] of app.di6.appModule. The module passes variant 1; this definition has one
 * product, which takes nothing from the scope.
 */
class AuthSessionValidatorDefinition(
    val variant: Int
) : Function2<Scope, ParametersHolder, AuthSessionValidator> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AuthSessionValidator = AuthSessionValidator()
}
