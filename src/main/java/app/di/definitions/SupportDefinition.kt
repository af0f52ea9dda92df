/*
 * Creates a ResetPasswordViewModel with no dependencies for kind 0, and for any other kind a
 * DokobitSignInUseCase assembled from five scope lookups. Caller parameters are ignored in both
 * branches.
 */
package app.di.definitions

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.analytics2.AnalyticsTracker
import app.authstatus.EventSink
import app.domain.AuthApi
import app.domain.MainApi
import app.resetpassword.ResetPasswordViewModel
import app.session.UnauthorizedNotifier
import app.usecase.DokobitSignInUseCase

class SupportDefinition(@JvmField val kind: Int) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // 0 builds the view model, any other kind the factory definition
        return when (kind) {
            0 -> {
                val resetPasswordViewModel = ResetPasswordViewModel()
                resetPasswordViewModel
            }

            else -> {
                // This takes the same five collaborators, in the same order, as
                // AuthenticateUserUseCase in ChangeEmailDefinition; keep the order aligned with
                // this constructor's parameters.
                val dokobitSignInUseCase = DokobitSignInUseCase(
                    scope.get(AuthApi::class, null, null),
                    scope.get(MainApi::class, null, null),
                    scope.get(EventSink::class, null, null),
                    scope.get(AnalyticsTracker::class, null, null),
                    scope.get(UnauthorizedNotifier::class, null, null)
                )
                dokobitSignInUseCase
            }
        }
    }
}
