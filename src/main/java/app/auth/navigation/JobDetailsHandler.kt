/*
 * Handles a click for one of two fragments, chosen by bodyParams. With 0, it launches
 * ReceivePinCoroutine on the confirmation view model through launchWithCallbacks. With any other
 * value, it sends the JobInfoFragment's view model a detailed job description option list. That
 * list is read from a two-level lookup keyed by the job title and then by jobTitleError's value.
 */
package app.auth.navigation

import android.view.View
import app.base.BaseFragment
import app.base.launchWithCallbacks
import app.coroutines.deposit.ErrorHandlerReference
import app.compose.MainMenuErrorReference
import com.pelvevan.app.screens.auth.multiselect.register.RegisterConfirmationFragment
import com.pelvevan.app.screens.auth.multiselect.register.RegisterCompleteViewModel
import com.pelvevan.app.screens.auth.multiselect.register.ReceivePinCoroutine
import com.pelvevan.app.screens.auth.register.job.JobInfoFragment
import app.registration.job.JobDescriptionField
import app.registration.job.OptionType

class JobDetailsHandler(val bodyProperties: BaseFragment, val bodyParams: Int) : Function1<View, Unit> {
    override fun invoke(view: View) {
        when (bodyParams) {
            0 -> {
                val viewModel = (bodyProperties as RegisterConfirmationFragment).viewModel
                // The two reference objects name the view model's setGlobalProgressVisibility and
                // triggerError methods, and are given to launchWithCallbacks next to the
                // coroutine.
                viewModel.launchWithCallbacks(MainMenuErrorReference(2, viewModel, RegisterCompleteViewModel::class.java, "setGlobalProgressVisibility", "setGlobalProgressVisibility(Z)V", 4, 2), ErrorHandlerReference(2, viewModel, RegisterCompleteViewModel::class.java, "triggerError", "triggerError(Ljava/lang/Throwable;)V", 4, 1), coroutine = ReceivePinCoroutine(viewModel, null))
            }
            else -> {
                val viewModel = (bodyProperties as JobInfoFragment).viewModel
                val jobsByCountry = viewModel.jobsByCountry
                // The second key is jobTitleError's value. For example, title "Engineer" and that
                // value "Backend" yield the list stored under both keys; a miss at either level,
                // or a null map, gives an empty list.
                val availableJobs = jobsByCountry?.get(viewModel.jobTitle.value)?.get(viewModel.jobTitleError.value) ?: listOf()
                viewModel.screenEvents.value = JobDescriptionField(viewModel.jobTitle.value, availableJobs, OptionType.JobDetailedDescription)
            }
        }
    }
}
