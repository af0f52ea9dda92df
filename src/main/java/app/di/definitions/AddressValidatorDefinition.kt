package app.di.definitions

import app.address.AddressValidator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the [AddressValidator] of app.di6.appModule. The module passes variant 1; this definition has one
 * product, which takes nothing from the scope.
 */
class AddressValidatorDefinition(
    val variant: Int
) : Function2<Scope, ParametersHolder, AddressValidator> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AddressValidator = AddressValidator()
}
