/*
 * Turns any Throwable into the fragment's error dialog, with a retry action and a dismiss action
 * that both act on this fragment.
 */
package mainmenu.personaldata

import com.pelvevan.app.screens.mainmenu.main.personaldata.PersonalDataFragment
import personaldataactions.DismissErrorAction as ErrorDismissAction
import personaldataactions.RetryAction as ErrorRetryAction

class ErrorHandler(private val fragment: PersonalDataFragment
) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        fragment.showErrorDialog2(p1, ErrorRetryAction(fragment), ErrorDismissAction(fragment))
    }
}
