package app.di.definitions

import app.account3.RegistrationConfig
import app.address.usecase.AddressSource
import app.address.usecase.ProvinceMapLoader
import app.addressform.AddressFormViewModel
import app.usecase.ProvinceUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the address form's view model from the province, address-suggestion and address-detail
 * use cases and the registration settings, in the order its constructor takes them. Variant 0 is
 * the one variant the module registers; the parameters are not read.
 */
class AddressFormViewModelDefinition(@JvmField val variant: Int) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any =
        AddressFormViewModel(
            scope.get<ProvinceUseCase>(),
            scope.get<ProvinceMapLoader>(),
            scope.get<AddressSource>(),
            scope.get<RegistrationConfig>(),
        )
}
