/*
 * Runs a click callback chosen by type. Type 0 passes an action to BannerView.handleAction and
 * returns its result. Type 1 sends NavigateBack to the game details view model, and any other type
 * invokes a FiltersPickerField's onClick. The target and arg must match the type, or a cast fails.
 */
package ui.handlers

import com.pelvevan.app.screens.lobby.view.BannerView
import com.pelvevan.casino.ui.screens.gamedetails.GameDetailsFragment
import com.pelvevan.casino.ui.screens.gamedetails.GameDetailsViewModel
import com.pelvevan.casino.ui.view.picker.FiltersPickerField

// Click callbacks for banners, game details and filter pickers; [type] selects which one runs
class ClickListener(private val target: Any?, private val type: Int) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        when (type) {
            0 -> return BannerView.handleAction(target as BannerView, arg as () -> Unit)
            1 -> {
                (target as GameDetailsFragment).viewModel.events.send(GameDetailsViewModel.Event.NavigateBack)
                return Unit
            }
            else -> {
                (target as FiltersPickerField).onClick.invoke()
                return Unit
            }
        }
    }
}
