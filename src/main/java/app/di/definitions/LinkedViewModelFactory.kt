/*
 * Builds a UiConfigHolder that wraps the scope's AccountSettingsConfig on each call. The passed
 * parameters are not read.
 */
package app.di.definitions

import app.account3.AccountSettingsConfig
import app.uiconfig.UiConfigHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class LinkedViewModelFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return UiConfigHolder(
            uiConfig = scope.get<AccountSettingsConfig>()
        )
    }
}
