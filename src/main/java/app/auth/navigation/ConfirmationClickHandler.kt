/*
 * Turns a click into a screen event for one of two fragments, chosen by bodyParams. With 0, the
 * fragment must be a RegisterConfirmationFragment and its view model gets a Close event. With any
 * other value, it must be a JobInfoFragment, and the click sends a job description option list
 * built from the selected job title.
 */
package app.auth.navigation

import android.view.View
import app.base.BaseFragment
import com.pelvevan.app.screens.auth.multiselect.register.RegisterCompleteViewModel
import com.pelvevan.app.screens.auth.multiselect.register.RegisterConfirmationFragment
import com.pelvevan.app.screens.auth.register.job.JobInfoFragment
import app.registration.job.JobDescriptionField
import app.registration.job.OptionType

class ConfirmationClickHandler(val bodyProperties: BaseFragment, val bodyParams: Int) : Function1<View, Unit> {
    override fun invoke(view: View) {
        when (bodyParams) {
            0 -> {
                // The cast throws ClassCastException if bodyParams is 0 but the fragment is
                // another type.
                val viewModel = (bodyProperties as RegisterConfirmationFragment).viewModel
                viewModel.events.value = RegisterCompleteViewModel.CompleteEvent.Close
            }
            else -> {
                val viewModel = (bodyProperties as JobInfoFragment).viewModel
                val jobsByCountry = viewModel.jobsByCountry
                // For example, if jobTitle is "Engineer" and its entry has keys "Backend" and
                // "Frontend", the list is those two keys; a null map or an unknown title gives an
                // empty list.
                val availableJobs = jobsByCountry?.get(viewModel.jobTitle.value)?.keys?.toList() ?: listOf()
                viewModel.screenEvents.value = JobDescriptionField(viewModel.jobTitle.value, availableJobs, OptionType.JobDescription)
            }
        }
    }
}
