/*
 * Mode 0 builds a ChangePhoneViewModel from five scope lookups, and any other mode builds a
 * PinSubmitter from one lookup. The passed parameters are ignored in both branches.
 */
package app.di.definitions

import app.account3.AccountSettingsConfig
import app.account3.RegistrationConfig
import app.usecase.UserUseCase
import app.usecase.UserProfileFetcher
import app.usecase.PinSubmitter
import app.errors.ErrorMessageMapper as ErrorMessageMapperHolder
import com.pelvevan.app.screens.mainmenu.main.changephone.ChangePhoneViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ChangePhoneFactory(
    val mode: Int
) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any = when (mode) {
        0 -> {
            // ErrorMessageMapperHolder is an import alias for app.errors.ErrorMessageMapper. The
            // PinSubmitter argument below is resolved by its constructor's declared type.
            ChangePhoneViewModel(
                getPersonalDetailsInitialValuesUseCase = scope.get<UserProfileFetcher>(),
                updatePhoneUseCase = scope.get<UserUseCase>(),
                personalDetailsConfig = scope.get<RegistrationConfig>(),
                uiConfig = scope.get<AccountSettingsConfig>(),
                errorMessageConverter = scope.get<ErrorMessageMapperHolder>()
            )
        }
        else -> PinSubmitter(
            scope.get()
        )
    }
}
