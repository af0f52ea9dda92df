/*
 * Returns an AccountSettingsConfig built with no arguments, without touching the scope or the
 * parameters.
 */
package app.di.definitions

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.account3.AccountSettingsConfig

class SessionStoreFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(`$this$single`: Scope, it: ParametersHolder): Any {
        return AccountSettingsConfig()
    }
}
