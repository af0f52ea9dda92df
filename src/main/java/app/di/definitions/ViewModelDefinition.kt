/*
 * Builds, as a Koin definition, a PersonalDetailsPreloadViewModel for kind 0 or an UpdateUseCase
 * for any other kind, resolving every dependency from the scope.
 */
package app.di.definitions

import app.account3.RegistrationConfig
import app.addressform.AddressFormViewModel
import app.addressform.PersonalDetailsPreloadViewModel
import app.usecase.PersonalDetailsFieldMapper
import app.usecase.UpdateUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ViewModelDefinition(
    val kind: Int,
) : (Scope, ParametersHolder) -> Any {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): Any =
        when (kind) {
            0 -> {
                // These three are resolved before the remaining constructor arguments.
                val fieldMapper: PersonalDetailsFieldMapper = scope.get()
                val registrationConfig: RegistrationConfig = scope.get()
                // Looked up last of the three, after the config, even though it goes to the
                // constructor ahead of the config.
                val addressFormViewModel: AddressFormViewModel = scope.get()
                // Argument order differs from lookup order: the mapper first, then three scope
                // lookups, then the address form view model, with the config last.
                PersonalDetailsPreloadViewModel(
                    fieldMapper,
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    addressFormViewModel,
                    registrationConfig,
                )
            }
            else ->
                UpdateUseCase(
                    scope.get(),
                )
        }
}
