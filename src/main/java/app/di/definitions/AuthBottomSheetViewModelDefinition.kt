/*
 * Builds, as a Koin definition, an AuthBottomSheetViewModel when kind is 0 and a
 * UserSessionUseCase for every other kind, resolving their dependencies from the given scope.
 */
package app.di.definitions

import app.auth.bottomsheet.AuthBottomSheetViewModel
import app.usecase.UserSessionUseCase
import auth.AuthDestination
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AuthBottomSheetViewModelDefinition(
    val kind: Int,
) : (Scope, ParametersHolder) -> Any {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): Any =
        when (kind) {
            0 -> {
                // Kind 0 needs an AuthDestination as the first parameter passed at resolution.
                val (authDestination: AuthDestination) = parameters
                AuthBottomSheetViewModel(
                    scope.get(),
                    scope.get(),
                    authDestination,
                )
            }
            else ->
                UserSessionUseCase(
                    scope.get(),
                )
        }
}
