/*
 * A no-argument callback that sets the personal details view model's navigation event to
 * NavigateNext when invoked, moving the flow forward rather than repeating any request.
 */
package app.auth.navigation

import com.pelvevan.app.screens.auth.multiselect.register.RegisterPersonalDetailsViewModel

class RegisterPersonalInfoRetryFunction(
    private val viewModel: RegisterPersonalDetailsViewModel,
) : Function0<Unit> {

    override fun invoke() {

        viewModel.navigationEvents.value =
            RegisterPersonalDetailsViewModel.NavigationEvent.NavigateNext
    }
}
