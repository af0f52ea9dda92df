/*
 * Mode 0 builds an UpdateRegistrationPhoneViewModel from a passed Int and two lookups. Other modes
 * build an AuthUseCase whose argument is inferred from its constructor.
 */
package app.di.definitions

import app.account3.RegistrationConfig
import app.usecase.AuthUseCase
import com.pelvevan.app.screens.auth.enter2faCode.UpdateRegistrationPhoneViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class Enter2faIndexFactory(
    val mode: Int
) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any = when (mode) {
        0 -> {
            // The first passed parameter must be an Int. It becomes the view model's first
            // positional argument, and the view model's AuthUseCase comes from the scope.
            val (codeMode: Int) = params

            UpdateRegistrationPhoneViewModel(
                codeMode,
                scope.get<AuthUseCase>(),
                scope.get<RegistrationConfig>()
            )
        }
        else -> AuthUseCase(
            scope.get()
        )
    }
}
