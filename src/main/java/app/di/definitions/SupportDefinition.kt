package app.di.definitions

import app.analytics2.AnalyticsTracker
import app.authstatus.EventSink
import app.domain.AuthApi
import app.domain.MainApi
import kotlin.jvm.functions.Function2
import app.resetpassword.ResetPasswordViewModel
import unauthorized.UnauthorizedNotifier
import app.usecase.DokobitSignInUseCase

/**
 * Kind 0 builds ResetPasswordViewModel with no dependencies; any other kind builds
 * DokobitSignInUseCase.
 */
class SupportDefinition(@JvmField val kind: Int) : Function2<ie.a_2, fe.a_2, Any> {
    override fun invoke(scope: ie.a_2, params: fe.a_2): Any {
        // 0 builds the view model, any other kind the factory definition
        return when (kind) {
            0 -> {
                val resetPasswordViewModel = ResetPasswordViewModel()
                resetPasswordViewModel
            }

            else -> {
                // Takes the same five dependencies, in the same order, as AuthenticateUserUseCase
                // in ChangeEmailDefinition.
                val dokobitSignInUseCase = DokobitSignInUseCase(
                    scope.a(AuthApi::class, null, null),
                    scope.a(MainApi::class, null, null),
                    scope.a(EventSink::class, null, null),
                    scope.a(AnalyticsTracker::class, null, null),
                    scope.a(UnauthorizedNotifier::class, null, null)
                )
                dokobitSignInUseCase
            }
        }
    }
}
