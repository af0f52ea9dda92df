package app.register

import androidx.viewpager2.widget.ViewPager2
import app.ui.binding.OnboardingPagerBinding
import app.ui2.ViewUtils
import com.pelvevan.app.screens.auth.register.AuthRegisterFragment

class RegisterPageChangeCallback(
    val fragment: AuthRegisterFragment,
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(i: Int) {
        super.onPageSelected(i)
        // Only page 1, with an email present and no registration running, just hides the keyboard.
        // Every other case publishes whether the page is past 0.
        if (!(fragment.args.value as AuthRegisterFragmentArgs).emailEmpty && !fragment.viewModel.registrationInProgress
        && i == 1) {
            ViewUtils.hideKeyboard((fragment.binding as OnboardingPagerBinding).backButton)
        } else {
            fragment.viewModel.startRegistrationUseCase.setValue(i > 0)
        }
    }
}
