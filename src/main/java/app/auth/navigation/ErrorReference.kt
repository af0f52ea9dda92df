/*
 * Passes each Throwable it receives to the register view model's postError.
 */
package app.auth.navigation

import com.pelvevan.app.screens.auth.multiselect.register.RegisterViewModel

class ErrorReference(private val viewModel: RegisterViewModel) : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        viewModel.postError(error)
    }
}
