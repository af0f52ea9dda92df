/*
 * Callback that dispatches on kind. Kind 0 drives the W2G form's refresh spinner from a Boolean.
 * Kind 1 shows or hides the game activity's web view. Any other kind resets the map view model's
 * uiEvents to Empty.
 */
package app.ui.listeners

import android.view.View
import com.pelvevan.app.screens.map.MapViewModel
import com.pelvevan.app.screens.map.MapsActivity
import com.pelvevan.app.screens.mainmenu.main.taxinformation.w2gform.W2gFormFragment
import com.pelvevan.casino.ui.screens.game.GameActivity

class MixedActionHandler(private val kind: Int, private val target: Any): (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val refreshing = value as Boolean
                val fragment = target as W2gFormFragment
                // The refresh spinner shows only while the value is true.
                fragment.binding.refreshLayout.isRefreshing = refreshing
            }
            1 -> {
                val canGoBack = value as Boolean
                // This local target shadows the constructor property after the cast. A true value
                // makes the web view VISIBLE and false makes it GONE.
                val target = target as GameActivity
                val binding = target.binding
                binding.webView.visibility = if (canGoBack) View.VISIBLE else View.GONE
            }
            else -> {
                val target = target as MapsActivity
                // Setting Empty replaces whatever UI state the map view model last exposed through
                // uiEvents.
                target.viewModel.uiEvents.value = MapViewModel.MapUiState.Empty
            }
        }
    }
}
