/*
 * Handles a consent checkbox toggle by storing the new value in the view model's per-field map and
 * then recomputing whether registration may proceed.
 */
package app.register.consent

import app.ui2.requireValue
import auth.RegisterField

class ConsentCheckedHandler(
    private val fragment: RegisterConsentFragment,
    private val field: RegisterField,
) : Function1<Boolean, Unit> {

    override fun invoke(checked: Boolean) {
        val viewModel = fragment.viewModel
        // A field missing from the map stores nothing, but still triggers the recomputation.
        viewModel.consentStateMap[field]?.value = checked
        // Registering is allowed only once every required consent is checked
        val requiredStates = viewModel.consentStateMap.filter { it.key.enabled }
        viewModel.registerEnabled.value = requiredStates.all { it.value.requireValue() }
    }
}
