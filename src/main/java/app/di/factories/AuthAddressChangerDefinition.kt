package app.di.factories

import app.auth.AuthAddressChanger
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the [AuthAddressChanger] of app.di6.appModule. The module passes variant 1; this definition has one
 * product, which takes nothing from the scope.
 */
class AuthAddressChangerDefinition(
    val variant: Int
) : Function2<Scope, ParametersHolder, AuthAddressChanger> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AuthAddressChanger = AuthAddressChanger()
}
