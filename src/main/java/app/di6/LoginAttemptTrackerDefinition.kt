package app.di6

import app.login.LoginAttemptTracker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the [LoginAttemptTracker] of app.di6.appModule; it takes nothing from the scope.
 */
internal class LoginAttemptTrackerDefinition : Function2<Scope, ParametersHolder, LoginAttemptTracker> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LoginAttemptTracker = LoginAttemptTracker()
}
