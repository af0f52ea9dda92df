/*
 * Supplies a new HelpViewModel on each call, wired from the AuthStatusHolder, AnalyticsTracker and
 * VerificationConfig resolved from the scope in constructor order; there is no kind switch and
 * caller parameters are ignored.
 */
package app.di.definitions

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.account3.VerificationConfig
import app.analytics2.AnalyticsTracker
import app.auth3.AuthStatusHolder
import com.pelvevan.app.screens.mainmenu.main.help.HelpViewModel

class HelpDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        val helpViewModel = HelpViewModel(
            scope.get(AuthStatusHolder::class, null, null),
            scope.get(AnalyticsTracker::class, null, null),
            scope.get(VerificationConfig::class, null, null)
        )
        return helpViewModel
    }
}
