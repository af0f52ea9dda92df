package app.di.factories

import app.auth.AuthPhoneChanger
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the [AuthPhoneChanger] of app.di6.appModule. The module passes variant 1; this definition has one
 * product, which takes nothing from the scope.
 */
class AuthPhoneChangerDefinition(
    val variant: Int
) : Function2<Scope, ParametersHolder, AuthPhoneChanger> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AuthPhoneChanger = AuthPhoneChanger()
}
