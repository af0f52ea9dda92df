/*
 * Forwards a Boolean visibility flag to the register view model's setLoading.
 */
package app.auth.navigation

import com.pelvevan.app.screens.auth.multiselect.register.RegisterViewModel

class ProgressVisibilityReference(private val viewModel: RegisterViewModel) : Function1<Boolean, Unit> {
    override fun invoke(isVisible: Boolean) {
        viewModel.setLoading(isVisible)
    }
}
