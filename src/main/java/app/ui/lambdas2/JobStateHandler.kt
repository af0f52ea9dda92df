/*
 * Kind 0 turns a switch's Boolean into the push-notification state of the marketing preferences
 * through withSwitchCheckedState. Any other kind takes a chosen address suggestion on the job info
 * screen. It then launches EmployerAddressLoader for that suggestion on the job details view model
 * and sends failures to showErrorDialog.
 */
package app.ui.lambdas2

import app.base.BaseFragment
import app.base.launchWithCallbacks
import app.registration.job.ErrorHandlerReference
import com.pelvevan.app.screens.auth.register.job.JobDetailsViewModel
import com.pelvevan.app.screens.auth.register.job.JobInfoFragment
import com.pelvevan.app.screens.auth.register.job.EmployerAddressLoader
import com.pelvevan.app.screens.mainmenu.main.changemarketing.ChangeMarketingFragment
import app.addressform.PersonalDataAdapter

class JobStateHandler(
    private val target: BaseFragment,
    private val kind: Int
) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        when (kind) {
            0 -> {
                val checked = p1 as Boolean
                val updateLiveData = (target as ChangeMarketingFragment).viewModel.currentPreferences
                val value = updateLiveData.d()
                // value.pushNotificationsState is only read when value is non-null, because the
                // safe call skips the whole copy otherwise. Only that one field is replaced.
                updateLiveData.k(value?.copy(
                    pushNotificationsState = value.pushNotificationsState.withSwitchCheckedState(checked)
                ))
            }
            else -> {
                val item = p1 as PersonalDataAdapter.AddressListItem.AddressSuggestionItem
                val fragment = target as JobInfoFragment
                val viewModel = fragment.viewModel
                // The error callback is a reference to showErrorDialog(Throwable), bound to this
                // same view model. Errors from the loader therefore end in that view model's
                // dialog.
                viewModel.launchWithCallbacks(
                    block = EmployerAddressLoader(viewModel, item, null),
                    errorCallback = ErrorHandlerReference(2, viewModel, JobDetailsViewModel::class.java, "showErrorDialog", "showErrorDialog(Ljava/lang/Throwable;)V", 4)
                )
            }
        }
    }
}
