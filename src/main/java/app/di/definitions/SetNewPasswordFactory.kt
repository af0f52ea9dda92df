/*
 * Mode 0 builds a SetNewPasswordViewModel from a passed SetNewPasswordArgs and eleven scope
 * lookups. Any other mode builds a ReceivePersonalDataUseCase whose single argument is resolved by
 * its constructor's declared type. Only mode 0 reads the parameters.
 */
package app.di.definitions

import app.account3.AccountSettingsConfig
import app.auth3.BiometricDataClearer
import app.auth3.LogoutUseCase2
import app.domain.MainApi
import app.usecase.AuthRepositoryHolder
import app.session3.AuthStatusResolver
import app.session3.LoadDataPolicyUseCase as DataPolicyUseCaseI
import app.session3.UserRepoHolderC0
import app.usecase.AuthRepositoryHolder2
import app.usecase.AuthRepositoryOwnerFactory
import app.usecase.ReceivePersonalDataUseCase
import com.pelvevan.app.screens.auth.resetpassword.setnewpassword.SetNewPasswordArgs
import com.pelvevan.app.screens.auth.resetpassword.setnewpassword.SetNewPasswordViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.platform.ItsmeLoginProvider

class SetNewPasswordFactory(
    val mode: Int
) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any = when (mode) {
        0 -> {
            // The first passed parameter must be a SetNewPasswordArgs, because Koin destructuring
            // casts it by position and resolution fails otherwise.
            val (args: SetNewPasswordArgs) = params

            // The lookups name concrete types, and DataPolicyUseCaseI is an import alias for
            // app.session3.LoadDataPolicyUseCase. Every named type, from
            // AuthRepositoryOwnerFactory through MainApi, must be declared in the scope or get
            // throws.
            SetNewPasswordViewModel(
                setNewPasswordArgs = args,
                setNewPasswordUseCase = scope.get<AuthRepositoryOwnerFactory>(),
                clearBiometricDataUseCase = scope.get<BiometricDataClearer>(),
                changePasswordUseCase = scope.get<AuthRepositoryHolder>(),
                uiConfig = scope.get<AccountSettingsConfig>(),
                updateUserLoginDataUseCase = scope.get<AuthRepositoryHolder2>(),
                logoutUseCase = scope.get<LogoutUseCase2>(),
                saveUserPasswordUseCase = scope.get<UserRepoHolderC0>(),
                validateAuthUseCase = scope.get<AuthStatusResolver>(),
                getUserStatusUseCase = scope.get<DataPolicyUseCaseI>(),
                itsmeLoginProvider = scope.get<ItsmeLoginProvider>(),
                userRepository = scope.get<MainApi>()
            )
        }
        else -> ReceivePersonalDataUseCase(
            scope.get()
        )
    }
}
