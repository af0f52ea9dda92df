/*
 * Returns a new ActivityLabelProvider, imported under the alias ViewState, with no scope lookups
 * or parameters.
 */
package app.di.definitions

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.provider.ActivityLabelProvider as ViewState

class ViewStateFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(`$this$factory`: Scope, it: ParametersHolder): Any {
        return ViewState()
    }
}
