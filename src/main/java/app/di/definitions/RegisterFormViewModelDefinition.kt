/*
 * Builds, as a Koin definition, a RegisterPersonalDetailsViewModel from five scope dependencies
 * for kind 0, and a UserRepoReader from one for every other kind.
 */
package app.di.definitions

import app.session.UserRepoReader
import com.pelvevan.app.screens.auth.multiselect.register.RegisterPersonalDetailsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RegisterFormViewModelDefinition(
    val kind: Int,
) : (Scope, ParametersHolder) -> Any {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): Any =
        when (kind) {
            // Only exactly 0 selects the view model; any other kind, negative included, falls to
            // the else branch.
            0 ->
                RegisterPersonalDetailsViewModel(
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    scope.get(),
                )
            else ->
                UserRepoReader(
                    scope.get(),
                )
        }
}
