/*
 * Suspend Boolean callback that forwards its flag unchanged to the view model's setLoading.
 */
package app.syrino

import com.pelvevan.app.screens.mainmenu.main.responsiblegaming.syriNo.SyriNoViewModel

internal class SyriNoToggleRef(
    private val viewModel: SyriNoViewModel
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(loading: Boolean) {
        viewModel.setLoading(loading)
    }
}
