/*
 * Builds an AuthorizedMenuViewModel for the container, resolving its single AuthStatusHolder
 * dependency from the calling scope each time the definition runs.
 */
package app.di.definitions

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.auth3.AuthStatusHolder
import com.pelvevan.app.screens.mainmenu.AuthorizedMenuViewModel

class AuthorizedMenuViewModelDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): Any =
        AuthorizedMenuViewModel(
            scope.get(AuthStatusHolder::class, null, null)
        )
}
