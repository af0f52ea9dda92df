/*
 * Runs one click callback chosen by kind, casting target to the type that kind expects. Kind 0
 * passes a Boolean to the no-internet activity with false as the first argument. Kind 1 dismisses
 * the bank selection dialog. Kind 2 posts a country choice field built from the current country
 * and all country names. Any other kind launches a debounced action on the CydeNia upload view
 * model.
 */
package app.screens.connection

import app.account.MultiActionDispatcher
import app.registration.job.JobDescriptionField
import app.registration.job.OptionType
import bank.selection.BankSelectionFragment
import com.pelvevan.app.screens.auth.register.job.JobInfoFragment
import com.pelvevan.app.screens.mainmenu.main.help.upload.CydeNiaFragment
import com.pelvevan.app.screens.nointernet.NoInternetActivity

class MultiClickLambda(
    val target: Any,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // kind and target must match, and kind 0 needs a Boolean p1; a mismatch throws
        // ClassCastException.
        when (kind) {
            0 -> {
                val activity = target as NoInternetActivity
                val connected = p1 as Boolean
                activity.handleConnectivity(false, connected)
            }
            1 -> {
                (target as BankSelectionFragment).dismissAllowingStateLoss()
            }
            2 -> {
                val vm = (target as JobInfoFragment).viewModel
                val current = vm.employerCountry.value
                val options = vm.countries.map { it.name }
                val field = JobDescriptionField(
                    current,
                    options,
                    OptionType.Country,
                )
                vm.screenEvents.j(field)
            }
            else -> {
                val vm = (target as CydeNiaFragment).viewModel
                vm.launchDebounced(MultiActionDispatcher(vm, 5))
            }
        }
    }
}
