/*
 * One callback shared by three screens, with kind choosing both the behaviour and the type that
 * owner is cast to. Kind 0 finishes the update-registration-phone screen, and kinds 1 and 2 style
 * span text for the login and additional-info registration screens.
 */
package auth2

import android.text.TextPaint
import app.base.BaseFragment
import com.pelvevan.app.screens.auth.enter2faCode.UpdateRegistrationPhoneFragment
import com.pelvevan.app.screens.auth.enter2faCode.UpdateRegistrationPhoneViewModel
import com.pelvevan.app.screens.auth.login.LoginFragment
import com.pelvevan.app.screens.auth.multiselect.register.RegisterAdditionalInfoFragment

class SpanClickListener(
    private val owner: BaseFragment<*, *>,
    private val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val fragment = owner as UpdateRegistrationPhoneFragment
                val vm = fragment.viewModel
                vm.navigation.value = UpdateRegistrationPhoneViewModel.Navigation.Finish
            }
            1 -> {
                // Here value is the TextPaint of a text span. The underline is removed, and the
                // colour comes from a resource resolved through the fragment's context.
                val ds = value as TextPaint
                val fragment = owner as LoginFragment
                ds.setUnderlineText(false)
                ds.color = fragment.requireContext().getColor(2131101016)
            }
            else -> {
                val ds = value as TextPaint
                val fragment = owner as RegisterAdditionalInfoFragment
                ds.setUnderlineText(false)
                ds.color = fragment.requireContext().getColor(2131100608)
            }
        }
    }
}
