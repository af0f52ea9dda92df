package app.syrino

import com.pelvevan.app.screens.mainmenu.main.responsiblegaming.syriNo.SyriNoViewModel

internal class SyriNoBooleanRef(
    private val viewModel: SyriNoViewModel
) {
    suspend operator fun invoke(loading: Boolean) {
        // Same forwarding as SyriNoToggleRef, with the flag going straight to setLoading.
        viewModel.setLoading(loading)
    }
}
