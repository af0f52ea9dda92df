package app.di.definitions

import app.drawer.DrawerStateHolder
import parameters.InjectionParameters
import scope.KoinScope

/**
 * Nothing is taken from the scope or the parameters, and each run of this lambda builds a new
 * DrawerStateHolder.
 */
val EmptyProvider: (KoinScope, InjectionParameters) -> Any = { _, _ ->
    DrawerStateHolder()
}
