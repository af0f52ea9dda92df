/*
 * Mode 0 builds a ResponsibleGamingViewModel from three passed values and seven scope lookups. Any
 * other mode builds an AuthRepositoryHolder3 whose argument is resolved by its constructor's type.
 * Parameters are read only in mode 0.
 */
package app.di.definitions

import app.auth3.BiometricDataClearer
import app.auth3.BiometricPromptHolder
import app.usecase.AuthRepositoryHolder3
import app.session3.UserRepoHolderA
import app.session3.UserUseCaseQ
import app.session3.UserValueUseCaseS
import app.usecase2.BalanceFetcher
import com.pelvevan.app.screens.auth.responsiblegaming.ResponsibleGamingDialogType
import com.pelvevan.app.screens.auth.responsiblegaming.ResponsibleGamingViewModel
import com.pelvevan.domain.models.auth.LoginData
import app.preferences.AbstractRealityCheckStatusStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ResponsibleGamingFactory(
    val mode: Int
) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any = when (mode) {
        0 -> {
            // The three parameters are taken by position: LoginData first, a Boolean second and a
            // ResponsibleGamingDialogType third. A missing or mistyped value fails resolution.
            val (
                loginData: LoginData,
                clearData: Boolean,
                responsibleGamingDialogType: ResponsibleGamingDialogType
            ) = params
            // The Boolean destructured as clearData is passed on as rememberMe. The remaining
            // arguments are scope lookups by the named concrete types.
            ResponsibleGamingViewModel(
                loginData = loginData,
                rememberMe = clearData,
                type = responsibleGamingDialogType,
                markUserAsKnownUseCase = scope.get<UserValueUseCaseS>(),
                isUserKnownUseCase = scope.get<UserUseCaseQ>(),
                hasTermsToAcceptUseCase = scope.get<BalanceFetcher>(),
                clearBiometricDataUseCase = scope.get<BiometricDataClearer>(),
                getBiometricStateUseCase = scope.get<BiometricPromptHolder>(),
                acceptFitToPlayUseCase = scope.get<UserRepoHolderA>(),
                realityCheckStatusCache = scope.get<AbstractRealityCheckStatusStore>()
            )
        }
        else -> AuthRepositoryHolder3(
            scope.get()
        )
    }
}
