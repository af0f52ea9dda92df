/*
 * Handles three events chosen by id, one each for the login, registration and job-info screens, by
 * casting the stored fragment to that screen. Mode 0 hides the keyboard for the given view and
 * asks the login screen to close. Mode 1 offers every registration contract together with the
 * current one. Other modes request a job-category picker.
 */
package login

import android.view.View
import auth.RegistrationContract
import app.base.BaseFragment
import com.pelvevan.app.screens.auth.login.LoginFragment
import com.pelvevan.app.screens.auth.login.LoginViewModel
import com.pelvevan.app.screens.auth.multiselect.register.RegisterAdditionalInfoFragment
import com.pelvevan.app.screens.auth.register.job.JobInfoFragment
import app.registration.job.JobDescriptionField
import app.registration.job.OptionType
import app.ui2.ViewUtils.hideKeyboard

class FragmentEventHandler(
    private val f: BaseFragment<*, *>,
    private val id: Int
) : (Any?) -> Unit {
    override fun invoke(p: Any?) {
        when (id) {
            0 -> {
                hideKeyboard(p as View)
                (f as LoginFragment).viewModel.effects.postValue(LoginViewModel.LoginEvent.Close)
            }
            1 -> {
                val viewModel = (f as RegisterAdditionalInfoFragment).viewModel
                // The safe cast turns a missing or non-contract argument into a null selection
                // instead of throwing.
                viewModel.choices.postValue(Pair(RegistrationContract.values().toList(), p as? RegistrationContract))
            }
            else -> {
                val viewModel = (f as JobInfoFragment).viewModel
                // A null jobsByCountry map gives an empty category list.
                val categories = viewModel.jobsByCountry?.keys?.toList().orEmpty()
                val field = JobDescriptionField(viewModel.jobTitle.value, categories, OptionType.JobCategory)
                viewModel.screenEvents.value = field
            }
        }
    }
}
