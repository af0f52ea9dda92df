/*
 * Builds, as a Koin definition, a RegisterAccountViewModel from four scope dependencies for kind 0
 * or an AuthRepoHolder from one for other kinds.
 */
package app.di.definitions

import app.session3.AuthRepoHolder
import com.pelvevan.app.screens.auth.multiselect.register.RegisterAccountViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RegisterViewModelDefinition(
    val kind: Int,
) : (Scope, ParametersHolder) -> Any {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): Any =
        when (kind) {
            // Neither branch reads the resolution parameters, so any that are passed are ignored.
            0 ->
                RegisterAccountViewModel(
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    scope.get(),
                )
            else ->
                AuthRepoHolder(
                    scope.get(),
                )
        }
}
