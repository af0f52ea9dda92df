/*
 * Suspend handler that reports a failure by assigning it to the view model's errorEvent value.
 */
package app.syrino

import com.pelvevan.app.screens.mainmenu.main.responsiblegaming.syriNo.SyriNoViewModel

internal class SyriNoErrorHandler(
    private val viewModel: SyriNoViewModel
) {
    suspend operator fun invoke(cause: Throwable) {
        viewModel.errorEvent.value = cause
    }
}
