/*
 * Returns a new PrimaryRegisterPages, imported under the alias PinKeyboardState, with no
 * dependencies and no parameters read.
 */
package app.di.definitions

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import pages.PrimaryRegisterPages as PinKeyboardState

class PinKeyboardStateFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(`$this$factory`: Scope, it: ParametersHolder): Any {
        return PinKeyboardState()
    }
}
