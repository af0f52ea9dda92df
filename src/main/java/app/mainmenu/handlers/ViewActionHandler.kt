/*
 * View callback. Kind 0 hides the keyboard and passes Navigation.Close to the wrapped sheet view
 * model's channel through j. Any other kind emits the map view model's locationEvent through
 * EventEmitter.
 */
package app.mainmenu.handlers

import android.view.View
import app.events.EventEmitter
import app.ui2.ViewUtils
import com.pelvevan.app.screens.map.MapsActivity
import com.pelvevan.app.screens.mainmenu.WrappedBottomSheet
import com.pelvevan.app.screens.mainmenu.WrappedBottomSheetViewModel

class ViewActionHandler(private val kind: Int, private val target: Any): (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // The value is cast to View before the branch, so every kind needs a View argument,
        // although only kind 0 uses it.
        val view = value as View
        when (kind) {
            0 -> {
                ViewUtils.hideKeyboard(view)
                val sheet = target as WrappedBottomSheet
                val viewModel = sheet.viewModel.value as WrappedBottomSheetViewModel
                viewModel.navigationChannel.j(WrappedBottomSheetViewModel.Navigation.Close)
            }
            else -> {
                val activity = target as MapsActivity
                val r5ChromeBar = activity.viewModel.locationEvent
                EventEmitter.emit(r5ChromeBar)
            }
        }
    }
}
