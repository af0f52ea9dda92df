/*
 * Builds either the forgot-username view model, which takes a caller-supplied string plus two
 * scoped services, or the location status box, depending on the variant.
 */
package app.di.definitions

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import com.pelvevan.app.screens.auth.forgotusername.ForgotUsernameViewModel
import app.location.LocationRequirementsProv as Repository
import app.location.permission.LocationStatusBox
import app.analytics2.AnalyticsTracker
import usecase.EmailSender

/** Variant 0 builds the forgot-username view model, any other variant the location status box. */
class ForgotUsernameDefinition(@JvmField val variant: Int) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        when (variant) {
            0 -> {
                // The first injected parameter must be a String; elementAt throws if no parameter
                // was passed, and the cast throws if it has another type, while classReference
                // null-checks scope and parameters first.
                val argument = parameters.elementAt(0, ReflectionHelper.classReference(scope, "\$this\$viewModel", parameters, "<destruct>", String::class.java)) as String
                return ForgotUsernameViewModel(argument, scope.get(EmailSender::class, null, null) as EmailSender, scope.get(AnalyticsTracker::class, null, null) as AnalyticsTracker)
            }
            else -> return LocationStatusBox(scope.get(Repository::class, null, null) as Repository)
        }
    }
}
