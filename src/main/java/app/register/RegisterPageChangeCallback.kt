/*
 * Reacts to page changes in the registration pager.
 */
package app.register

import androidx.viewpager2.widget.ViewPager2
import app.ui2.ViewUtils
import com.pelvevan.app.screens.auth.register.AuthRegisterFragment

class RegisterPageChangeCallback(
    val fragment: AuthRegisterFragment,
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(i: Int) {
        super.onPageSelected(i)
        // Page 1 only hides the keyboard when the email is present and clearData is false. Every
        // other case sets loading to whether the index is above zero, so page 0 gives false and
        // page 2 gives true.
        if (!fragment.args.emailEmpty && !fragment.viewModel.clearData
        && i == 1) {
            ViewUtils.hideKeyboard(fragment.binding.backButton)
        } else {
            fragment.viewModel.isLoading.setValue(i > 0)
        }
    }
}
