/*
 * Creates a DrawerStateHolder with no dependencies and ignores both the scope and the parameters.
 */
package app.di.definitions

import app.drawer.DrawerStateHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val EmptyProvider: (Scope, ParametersHolder) -> Any = { _, _ ->
    DrawerStateHolder()
}
