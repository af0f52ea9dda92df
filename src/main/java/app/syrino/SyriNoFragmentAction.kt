/*
 * Runs one of three actions chosen by kind: closing a SyriNoFragment through its nav controller,
 * passing the change-phone submit event to a callback, or reading a ForgotUsernameFragment's
 * required email argument into Koin parameters.
 */
package app.syrino

import app.forgotusername.ForgotUsernameFragmentArgs
import app.nav.args.NavControllerProvider
import app.navigation3.dismissOrPopBack
import com.pelvevan.app.screens.auth.forgotusername.ForgotUsernameFragment
import com.pelvevan.app.screens.mainmenu.main.changephone.ChangePhoneEvent
import com.pelvevan.app.screens.mainmenu.main.responsiblegaming.syriNo.SyriNoFragment
import org.koin.core.parameter.parametersOf

internal class SyriNoFragmentAction(
    private val kind: Int,
    private val target: Any?
) : Function0<Any?> {
    /**
     * kind 0 needs a SyriNoFragment and kind 1 a Function1 that gets SubmitEvent. Any other
     * kind needs a ForgotUsernameFragment.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val fragment = target as SyriNoFragment
                val navController = NavControllerProvider.navControllerFor(fragment)
                navController.dismissOrPopBack(fragment)
                return Unit
            }
            1 -> {
                val submitEvent = ChangePhoneEvent.Submit
                val callback = target as Function1<Any?, Unit>
                callback(submitEvent)
                return Unit
            }
        }

        val fragment = target as ForgotUsernameFragment
        val bundle = fragment.requireArguments()
        // Points the bundle at the args class's loader before any key is read, so parcelled values
        // load with the app's classes.
        bundle.classLoader = ForgotUsernameFragmentArgs::class.java.classLoader
        // A bundle without an email key throws, but one that maps email to null still passes and
        // gives parametersOf a null value.
        if (!bundle.containsKey("email")) {
            throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
        }
        return parametersOf(bundle.getString("email"))
    }
}
