package app.di.definitions

import app.account3.AccountSettingsConfig
import app.account3.RegistrationConfig
import app.usecase.UserUseCase
import app.usecase.UserProfileFetcher
import app.usecase.PinSubmitter
import app.domain.ErrorMessageMapperHolder
import com.pelvevan.app.screens.mainmenu.main.changephone.ChangePhoneViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ChangePhoneFactory(
    val mode: Int
) : Function2<Scope, ParametersHolder, Any> {
    /**
     * Mode 0 reads no parameters and resolves five dependencies by type. Any other mode builds
     * PinSubmitter from one dependency inferred from its constructor.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any = when (mode) {
        0 -> {
            ChangePhoneViewModel(
                userProfileFetcher = scope.get<UserProfileFetcher>(),
                userUseCase = scope.get<UserUseCase>(),
                registrationConfig = scope.get<RegistrationConfig>(),
                accountSettingsConfig = scope.get<AccountSettingsConfig>(),
                errorMessageMapper = scope.get<ErrorMessageMapperHolder>()
            )
        }
        else -> PinSubmitter(
            scope.get()
        )
    }
}
