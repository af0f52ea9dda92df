package app.di.definitions

import app.drawer.DrawerStateHolder
import org.koin.core.parameter.ParametersHolder as InjectionParameters
import org.koin.core.scope.Scope as KoinScope

/**
 * Nothing is taken from the scope or the parameters, and each run of this lambda builds a new
 * DrawerStateHolder.
 */
val EmptyProvider: (KoinScope, InjectionParameters) -> Any = { _, _ ->
    DrawerStateHolder()
}
