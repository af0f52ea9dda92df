/*
 * One class serves two definitions: mode 0 builds a ChangeAddressViewModel from five scope
 * lookups, and any other mode builds an AuthRepoBinder. Neither branch reads the passed
 * parameters.
 */
package app.di.definitions

import app.usecase.AuthRepositoryHolder2 as AddressRepository
import app.session3.LoadDataPolicyUseCase as DataPolicyUseCaseI
import app.usecase.AuthRepoBinder
import app.usecase.UserRepositoryFactory as ChangeAddressUseCase
import app.usecase.PersonalDetailsFieldMapper
import app.usecase.UserProfileFetcher
import com.pelvevan.app.screens.mainmenu.main.changeaddress.ChangeAddressViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ChangeAddressFactory(
    val mode: Int
) : Function2<Scope, ParametersHolder, Any> {
    /**
     * The choice rests on mode alone. In the non-zero branch, the AuthRepoBinder argument is
     * resolved by the type its constructor declares.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any = when (mode) {
        0 -> {
            // The lookups go through the import aliases, so AddressRepository resolves
            // app.usecase.AuthRepositoryHolder2 and ChangeAddressUseCase resolves
            // app.usecase.UserRepositoryFactory.
            ChangeAddressViewModel(
                getCountriesUseCase = scope.get<AddressRepository>(),
                getUserStatusUseCase = scope.get<DataPolicyUseCaseI>(),
                getPersonalDetailsInitialValuesUseCase = scope.get<UserProfileFetcher>(),
                getPersonalDataFieldsUseCase = scope.get<PersonalDetailsFieldMapper>(),
                updateAddressUseCase = scope.get<ChangeAddressUseCase>()
            )
        }
        else -> AuthRepoBinder(
            scope.get()
        )
    }
}
