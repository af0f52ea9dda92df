/*
 * Reacts to SMS dialog events. It either starts listening for an SMS through the user-consent API,
 * or sets the shared consent state to true to show the close dialog.
 */
package app.registration.ui

import androidx.compose.runtime.MutableState
import app.registration5.SmsDialogEvent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.pelvevan.app.screens.auth.dynamicregistration.DynamicRegistrationFragment

class SmsConsentEventHandler(
    private val fragment: DynamicRegistrationFragment,
    private val consentState: MutableState<Boolean>
) : Function1<SmsDialogEvent, Unit> {

    override fun invoke(event: SmsDialogEvent) {
        when (event) {
            SmsDialogEvent.ListenForSmsCodeEvent -> {
                // A null sender lets messages from any sender qualify.
                SmsRetriever.getClient(fragment.requireContext()).startSmsUserConsent(null)
            }
            SmsDialogEvent.ShowCloseDialogEvent -> {
                consentState.value = true
            }
        }
    }
}
