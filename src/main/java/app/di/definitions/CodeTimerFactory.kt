/*
 * Returns a new CodeTimer on every call and takes nothing from the scope or the parameters.
 */
package app.di.definitions

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import pages.CodeTimer

class CodeTimerFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(`$this$factory`: Scope, it: ParametersHolder): Any {
        return CodeTimer()
    }
}
