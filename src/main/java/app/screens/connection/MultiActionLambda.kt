package app.screens.connection

import app.account.LimitAction
import app.registration.job.JobDescriptionField
import app.registration.job.OptionType
import app.lifecycle.forward.v_2
import com.pelvevan.app.screens.auth.register.job.JobInfoFragment
import com.pelvevan.app.screens.mainmenu.main.help.upload.CydeNiaFragment
import com.pelvevan.app.screens.nointernet.NoInternetActivity

/**
 * One function object serves three screens. kind picks the branch, and target must be the matching
 * type or the cast throws ClassCastException.
 */
class MultiActionLambda(
    val target: Any,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val callback = target as NoInternetActivity
                val value = p1 as v_2
                callback.finishAffinity()
            }
            1 -> {
                val vm = (target as JobInfoFragment).viewModel
                val current = vm.employerProvince.value
                // The options are the province names (the view model keeps them in jobs), paired
                // with the current employer province value.
                val options = vm.jobs.map { it.name }
                val field = JobDescriptionField(
                    current,
                    options,
                    OptionType.Province,
                )
                vm.screenEvents.j(field)
            }
            else -> {
                // Every kind other than 0 and 1 lands here, so target must then be a
                // CydeNiaFragment.
                val vm = (target as CydeNiaFragment).viewModel
                vm.launchDebounced(LimitAction(vm, 4))
            }
        }
    }
}
