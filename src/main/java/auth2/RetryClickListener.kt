/*
 * Click handler that calls requestCode on the update-registration-phone view model, the same call
 * PhoneTextListener makes on done.
 */
package auth2

import android.view.View
import com.pelvevan.app.screens.auth.enter2faCode.UpdateRegistrationPhoneFragment

class RetryClickListener(
    private val fragment: UpdateRegistrationPhoneFragment
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        fragment.viewModel.requestCode()
    }
}
