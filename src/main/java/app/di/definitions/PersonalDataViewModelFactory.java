/*
 * Builds a PersonalDataViewModel from six dependencies resolved from the scope, reading no caller
 * parameter by index. The ParametersHolder reaches only ReflectionHelper.classReference on the
 * first lookup.
 */
package app.di.definitions;

import com.pelvevan.app.screens.mainmenu.main.personaldata.PersonalDataViewModel;

import app.account3.RegistrationConfig;
import app.addressform.AddressFormViewModel;
import app.session3.LoadDataPolicyUseCase;
import app.usecase.LoginUseCase;
import app.usecase.PersonalDetailsFieldMapper;
import app.usecase.PersonalDetailsUseCase;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class PersonalDataViewModelFactory implements Function2 {

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        // Only this lookup routes its class through ReflectionHelper.classReference with the scope
        // and holder; the rest use Reflection.getOrCreateKotlinClass.
        PersonalDetailsFieldMapper personalDetailsFieldMapper = (PersonalDetailsFieldMapper) scope.get(
                ReflectionHelper.classReference(scope, "$this$viewModel", it, "it", PersonalDetailsFieldMapper.class),
                null, null);
        PersonalDetailsUseCase personalDetailsUseCase =
                (PersonalDetailsUseCase) scope.get(Reflection.getOrCreateKotlinClass(PersonalDetailsUseCase.class), null, null);
        // AddressFormViewModel is resolved with Scope.get as an ordinary dependency, so its
        // registration decides whether it is shared.
        AddressFormViewModel addressFormViewModel =
                (AddressFormViewModel) scope.get(Reflection.getOrCreateKotlinClass(AddressFormViewModel.class), null, null);
        LoginUseCase loginUseCase =
                (LoginUseCase) scope.get(Reflection.getOrCreateKotlinClass(LoginUseCase.class), null, null);
        RegistrationConfig registrationConfig =
                (RegistrationConfig) scope.get(Reflection.getOrCreateKotlinClass(RegistrationConfig.class), null, null);
        // LoadDataPolicyUseCase is the same type LobbyViewModelFactory requests.
        LoadDataPolicyUseCase dataPolicyUseCaseI =
                (LoadDataPolicyUseCase) scope.get(Reflection.getOrCreateKotlinClass(LoadDataPolicyUseCase.class), null, null);
        // The order differs from the lookups: loginUseCase is passed third, ahead of
        // addressFormViewModel, which was resolved before it.
        return new PersonalDataViewModel(
                personalDetailsFieldMapper, personalDetailsUseCase, loginUseCase, addressFormViewModel,
                registrationConfig, dataPolicyUseCaseI
        );
    }
}
