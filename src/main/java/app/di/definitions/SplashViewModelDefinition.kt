/*
 * Builds a new SplashViewModel with no constructor arguments, so neither the scope nor the
 * parameters are used.
 */
package app.di.definitions

import app.splash.ui.SplashViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SplashViewModelDefinition : (Scope, ParametersHolder) -> Any {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): Any =
        SplashViewModel()
}
