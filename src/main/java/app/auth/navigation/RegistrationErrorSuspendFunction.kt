/*
 * A suspending callback that hands every Throwable it receives to the personal details view
 * model's postError, without filtering or wrapping it.
 */
package app.auth.navigation

import com.pelvevan.app.screens.auth.multiselect.register.RegisterPersonalDetailsViewModel

class RegistrationErrorSuspendFunction(
    private val viewModel: RegisterPersonalDetailsViewModel,
) : suspend (Throwable) -> Unit {

    override suspend operator fun invoke(exception: Throwable) {

        viewModel.postError(exception)
    }
}
