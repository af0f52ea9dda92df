/*
 * Click handler that posts an UpdatePhoneEffect, built from the current registration id, to the
 * effects of the 2FA code view model.
 */
package auth2

import android.view.View
import com.pelvevan.app.screens.auth.enter2faCode.Enter2faCodeFragment
import com.pelvevan.app.screens.auth.enter2faCode.Enter2faCodeViewModel

class ActivateRegistrationClick(
    private val fragment: Enter2faCodeFragment
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        val vm = fragment.viewModel
        // The cast throws ClassCastException unless the screen is running the ActivateRegistration
        // flow.
        val flowData = vm.flowData as Enter2faCodeViewModel.FlowData.ActivateRegistration
        val registrationId = flowData.registrationId
        val effect = Enter2faCodeViewModel.Effect.UpdatePhoneEffect(registrationId)
        vm.effects.postValue(effect)
    }
}
