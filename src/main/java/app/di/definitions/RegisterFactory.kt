/*
 * Mode 0 builds a RegisterCompleteViewModel from a passed CodeMode and two lookups inferred from
 * the constructor. Any other mode builds a RefreshWorker.
 */
package app.di.definitions

import app.session3.RefreshWorker
import com.pelvevan.app.screens.auth.multiselect.login.CodeMode
import com.pelvevan.app.screens.auth.multiselect.register.RegisterCompleteViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RegisterFactory(
    val mode: Int
) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any = when (mode) {
        0 -> {
            // The first passed parameter must be a CodeMode. Koin casts it by position, and it is
            // forwarded as the view model's mode.
            val (codeMode: CodeMode) = params

            RegisterCompleteViewModel(
                mode = codeMode,
                registerDataBundle = scope.get(),
                registerCompleteUseCase = scope.get()
            )
        }
        else -> RefreshWorker(
            scope.get()
        )
    }
}
