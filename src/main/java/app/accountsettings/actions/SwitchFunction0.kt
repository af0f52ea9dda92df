/*
 * Dispatches by classId among three unrelated jobs: starting the change-login flow for the account
 * settings view model, reading the required email argument of the forgot-password fragment, and
 * handing an ActionRequested event to the terms view model's events. The target's type must match
 * the branch, or the cast throws ClassCastException. Any classId other than 0 or 1, including
 * negatives, takes the terms branch.
 */
package app.accountsettings.actions

import app.auth.forgotpassword.ForgotPasswordArgs
import app.auth.forgotpassword.ForgotPasswordArgsFactory
import app.base.launchWithCallbacks
import com.pelvevan.app.screens.auth.forgotpassword.ForgotPasswordFragment
import com.pelvevan.app.screens.mainmenu.main.accountsettings.AccountSettingsViewModel
import com.pelvevan.app.screens.mainmenu.main.accountsettings.ChangeLoginCoroutine
import com.pelvevan.app.screens.terms.main.TermsMainViewModel

// Several no-argument callbacks sharing one class; classId selects the body to run.
class SwitchFunction0(
    val target: Any?,
    val classId: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        when (classId) {
            0 -> {
                val viewModel = target as AccountSettingsViewModel
                launchWithCallbacks(
                    viewModel,
                    AccountSettingsRequestLambda(viewModel, null),
                    AccountSettingsSuccessLambda(viewModel, null),
                    null,
                    ChangeLoginCoroutine(viewModel, null),
                )
                return Unit
            }
            1 -> {
                val bundle = (target as ForgotPasswordFragment).requireArguments()
                // Sets the class loader before any value is read, so that parcelled entries in the
                // arguments resolve the app's classes.
                bundle.classLoader = ForgotPasswordArgs::class.java.classLoader
                // Only the presence of the key is checked. A key that is present but mapped to
                // null passes null on to the factory.
                if (!bundle.containsKey("email")) {
                    throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
                }
                return ForgotPasswordArgsFactory.create(bundle.getString("email"))
            }
            else -> {
                (target as TermsMainViewModel).events.k(TermsMainViewModel.Event.ActionRequested)
                return Unit
            }
        }
    }
}
