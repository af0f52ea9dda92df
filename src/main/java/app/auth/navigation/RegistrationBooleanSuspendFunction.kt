/*
 * A suspending callback that passes each loading flag directly to the personal details view
 * model's setLoading.
 */
package app.auth.navigation

import com.pelvevan.app.screens.auth.multiselect.register.RegisterPersonalDetailsViewModel

class RegistrationBooleanSuspendFunction(
    private val viewModel: RegisterPersonalDetailsViewModel,
) : suspend (Boolean) -> Unit {

    override suspend operator fun invoke(loading: Boolean) {

        viewModel.setLoading(loading)
    }
}
