package app.di.factories

import app.auth.AuthDeviceBinder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the [AuthDeviceBinder] of app.di6.appModule. The module passes variant 1; this definition has one
 * product, which takes nothing from the scope.
 */
class AuthDeviceBinderDefinition(
    val variant: Int
) : Function2<Scope, ParametersHolder, AuthDeviceBinder> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AuthDeviceBinder = AuthDeviceBinder()
}
