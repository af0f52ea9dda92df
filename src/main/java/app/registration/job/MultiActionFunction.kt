package app.registration.job

import app.base.BaseFragment
import app.lobby.util.getDocumentTypeLabel
import auth.NamedValue
import com.pelvevan.app.screens.auth.register.job.JobInfoFragment
import com.pelvevan.app.screens.mainmenu.main.help.upload.CydeNiaFragment
import upload.DocumentUpload

/**
 * Kind 0 needs a JobInfoFragment target. Any other kind needs a CydeNiaFragment target and a
 * RequiredDocument argument. Otherwise a cast throws.
 */
class MultiActionFunction(private val target: BaseFragment<*, *>, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val vm = (target as JobInfoFragment).viewModel
            vm.jobTitle.value.let {
                // Opens the selection dialog seeded with jobTitle. Its options are the countries
                // names, and it is tagged as Citizenship.
                vm.screenEvents.value = JobDescriptionField(it,
                    ArrayList(vm.countries.map { cit: NamedValue -> cit.name }),
                    OptionType.Citizenship)
            }
            Unit
        }
        else -> (p1 as DocumentUpload.RequiredDocument).getDocumentTypeLabel(
            (target as CydeNiaFragment).requireContext()
        )
    }
}
