/*
 * Builds, as a Koin definition, a RegisterViewModel for kind 0 and a UserRepositoryProvider for
 * any other kind; only kind 0 reads the caller's parameters.
 */
package app.di.definitions

import app.session3.UserRepositoryProvider
import com.pelvevan.app.screens.auth.multiselect.login.CodeMode
import com.pelvevan.app.screens.auth.multiselect.register.RegisterViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CodeModeViewModelDefinition(
    val kind: Int,
) : (Scope, ParametersHolder) -> Any {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): Any =
        when (kind) {
            0 -> {
                // The CodeMode comes from the first resolution parameter and goes first to the
                // constructor, ahead of three scope lookups.
                val (codeMode: CodeMode) = parameters
                RegisterViewModel(
                    codeMode,
                    scope.get(),
                    scope.get(),
                    scope.get(),
                )
            }
            else ->
                UserRepositoryProvider(
                    scope.get(),
                )
        }
}
