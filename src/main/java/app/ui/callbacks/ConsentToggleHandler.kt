/*
 * Serves as a one-argument click or selection callback whose behaviour is chosen by kind. Kind 0
 * expects a CommunicationsFragment owner and a Boolean, and records that value as push-channel
 * consent. Any other kind expects a RegisterConsentFragment owner and a View. It then locks both
 * consent entries, marks the view model as submitting, copies the current consent choices into the
 * registration data and starts the consent request. A wrong owner or argument type fails with a
 * ClassCastException.
 */
package app.ui.callbacks

import android.view.View
import app.base.BaseFragment
import app.base.launchWithCallbacks
import app.register.consent.ConsentErrorLambda
import app.register.consent.RegisterAndLoginLambda
import app.register.consent.RegisterConsentFragment
import app.register.consent.ToggleConsentLambda
import app.ui2.requireValue
import auth.ConsentChannel
import com.pelvevan.app.screens.mainmenu.main.accountsettings.communications.CommunicationsFragment

class ConsentToggleHandler(
    val owner: BaseFragment<*, *>,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(selected: Any?) {
        when (kind) {
            0 -> {
                (owner as CommunicationsFragment)
                    .viewModel
                    .setChannelConsent((selected as Boolean), ConsentChannel.Push)
            }

            else -> {
                // The clicked view itself is not used.
                selected as View
                val fragment = (owner as RegisterConsentFragment)
                val binding = fragment.binding
                // Both entries stay disabled from here on, because this handler never turns them
                // back on.
                binding.firstConsentEntry.isEnabled = false
                binding.secondConsentEntry.isEnabled = false

                val viewModel = fragment.viewModel
                viewModel.isSubmitting.j(true)

                val registerData = viewModel.registerData
                // Clearing first means only keys present in consentStates right now are sent;
                // earlier entries are dropped.
                registerData.consentData.clear()

                for (entry in viewModel.consentStates.entries) {
                    val key = entry.key
                    val value = entry.value
                    registerData.consentData[key] = requireValue(value)
                }

                // Runs the consent toggle as the block, with ConsentErrorLambda as onError and
                // RegisterAndLoginLambda as onRetry, and passes no onSuccess.
                launchWithCallbacks(
                    viewModel = viewModel,
                    block = ToggleConsentLambda(viewModel, null),
                    onError = ConsentErrorLambda(viewModel, null),
                    onSuccess = null,
                    onRetry = RegisterAndLoginLambda(viewModel, null),
                    12
                )
            }
        }
    }
}
