package app.di.definitions

import com.pelvevan.app.screens.auth.forgotusername.ForgotUsernameViewModel
import data.Repository
import app.location.permission.LocationStatusBox
import app.analytics2.AnalyticsTracker
import app.usecase.AuthenticateUserFactory

/** Variant 0 builds the forgot-username view model, any other variant the location status box. */
class ForgotUsernameDefinition(@JvmField val variant: Int) : Function2<ie.a_2, fe.a_2, Any> {
    override fun invoke(scope: ie.a_2, parameters: fe.a_2): Any {
        // Any value other than 0, negative ones included, builds the location status box.
        when (variant) {
            0 -> {
                // Parameter 0 is cast to String, so another type there throws ClassCastException.
                val argument = parameters.a(0, ReflectionHelper.classReference(scope, "\$this\$viewModel", parameters, "<destruct>", String::class.java)) as String
                return ForgotUsernameViewModel(argument, scope.a(AuthenticateUserFactory::class, null, null) as AuthenticateUserFactory, scope.a(AnalyticsTracker::class, null, null) as AnalyticsTracker)
            }
            else -> return LocationStatusBox(scope.a(Repository::class, null, null) as Repository)
        }
    }
}
