/*
 * Single-argument handler whose behaviour depends on kind. Kind 0 wraps a ZonedDateTime in
 * DateRangeEvent.ToDatePicked for an event callback. Other kinds treat the argument as a clicked
 * View and run ActivateRegistrationLambda for the Enter2faCodeFragment's view model through
 * launchWithCallbacks.
 */
package app.lambda.transactions

import android.view.View
import app.base.launchWithCallbacks
import app.mainmenu.callbacks.UploadDocumentFunctionReference
import app.mainmenu.callbacks.UploadDocumentToggleReference
import com.pelvevan.app.screens.auth.enter2faCode.ActivateRegistrationLambda
import com.pelvevan.app.screens.auth.enter2faCode.Enter2faCodeFragment
import com.pelvevan.app.screens.auth.enter2faCode.Enter2faCodeViewModel
import com.pelvevan.app.screens.mainmenu.main.transactionhistory.range.DateRangeEvent
import java.time.ZonedDateTime

class ToDateSelectionHandler(
    val target: Any,
    val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                (target as Function1<DateRangeEvent, Unit>).invoke(
                    DateRangeEvent.ToDatePicked(
                        p1 as ZonedDateTime
                    )
                )
            }

            else -> {
                p1 as View
                // Only the fragment's view model is used, and the clicked view is ignored.
                val enter2faCodeViewModel = (target as Enter2faCodeFragment).viewModel
                // Passes launchWithCallbacks the view model, references to its
                // setGlobalProgressVisibility and showErrorDialog methods, null, the
                // ActivateRegistrationLambda to run, and 12. Each reference records the method
                // name and its JVM descriptor: (Z)V takes a Boolean and (Ljava/lang/Throwable;)V
                // takes a Throwable, and both return void.
                launchWithCallbacks(
                    enter2faCodeViewModel,
                    UploadDocumentFunctionReference(2, enter2faCodeViewModel,
                        Enter2faCodeViewModel::class.java,
                        "setGlobalProgressVisibility", "setGlobalProgressVisibility(Z)V", 4, 1),
                    UploadDocumentToggleReference(2,
                        enter2faCodeViewModel,
                        Enter2faCodeViewModel::class.java, "showErrorDialog", "showErrorDialog(Ljava/lang/Throwable;)V", 4, 1),
                    null,
                    ActivateRegistrationLambda(enter2faCodeViewModel, null),
                    12
                )
            }
        }
    }
}
