package app.di.definitions

import appcontext.ContextProvider
import app.notifications2.NotificationPermissionChecker
import parameters.InjectionParameters
import scope.KoinScope

/**
 * This is built from the Context that ContextProvider resolves for the scope, and injection
 * parameters are ignored.
 */
val ServiceProvider: (KoinScope, InjectionParameters) -> Any = { scope, _ ->
    NotificationPermissionChecker(ContextProvider.getContext(scope))
}
