/*
 * Creates either a ChangeEmailViewModel or an AuthenticateUserUseCase for the dependency
 * container, depending on the kind passed at construction. Kind 0 is the only branch that reads
 * caller parameters, the email string at position 0 and a Long at position 1, and it adds the
 * analytics tracker and user use case from the scope. Every other kind ignores the parameters and
 * assembles the use case from five scope lookups.
 */
package app.di.definitions

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.analytics2.AnalyticsTracker
import app.authstatus.EventSink
import com.pelvevan.app.screens.mainmenu.main.changeemail.ChangeEmailViewModel
import app.domain.AuthApi
import app.domain.MainApi
import app.session.UnauthorizedNotifier
import app.usecase.AuthenticateUserUseCase
import app.usecase.UserUseCase

class ChangeEmailDefinition(@JvmField val kind: Int) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // 0 builds the view model, any other kind the factory definition
        return when (kind) {
            0 -> {
                // Position 0 must hold the email; the expected type comes from ReflectionHelper
                // rather than from String::class directly.
                val email: String = params.elementAt(
                    0,
                    ReflectionHelper.classReference(scope, "\$this\$viewModel", params, "<destruct>", String::class.java)
                )
                // Position 1 must hold a Long, so callers have to pass both values in this order:
                // email first, then the Long.
                val emailSummary: Long = params.elementAt(1, Long::class)
                val changeEmailViewModel = ChangeEmailViewModel(
                    email,
                    emailSummary,
                    scope.get(AnalyticsTracker::class, null, null),
                    scope.get(UserUseCase::class, null, null)
                )
                changeEmailViewModel
            }

            else -> {
                val authenticateUserUseCase = AuthenticateUserUseCase(
                    scope.get(AuthApi::class, null, null),
                    scope.get(MainApi::class, null, null),
                    scope.get(EventSink::class, null, null),
                    scope.get(AnalyticsTracker::class, null, null),
                    scope.get(UnauthorizedNotifier::class, null, null)
                )
                authenticateUserUseCase
            }
        }
    }
}
