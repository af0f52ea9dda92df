/*
 * Returns a new ShowNavigationArgs on every call, built with no arguments and no scope lookups.
 */
package app.di.definitions

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.auth.bottomsheet.ShowNavigationArgs

class PaymentStoreFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(`$this$factory`: Scope, it: ParametersHolder): Any {
        return ShowNavigationArgs()
    }
}
