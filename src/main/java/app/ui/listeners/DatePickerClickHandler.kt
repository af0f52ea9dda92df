/*
 * Click handler that dispatches on kind. Kind 0 opens the W2G form's date range picker, seeded
 * with the current range. Kind 1 requests filter application on the filters sheet. Any other kind
 * starts a search over the map area that is currently visible.
 */
package app.ui.listeners

import android.view.View
import app.dashboard.filters.FiltersBottomSheet
import app.dashboard.filters.GameFilterViewModel
import app.ui2.requireValue
import com.google.android.gms.maps.model.LatLngBounds
import com.pelvevan.app.screens.mainmenu.main.taxinformation.w2gform.W2gFormFragment
import com.pelvevan.app.screens.mainmenu.main.taxinformation.w2gform.W2gFormViewModel
import com.pelvevan.app.screens.mainmenu.main.transactionhistory.range.DateRangePickerData
import com.pelvevan.app.screens.map.MapsActivity

class DatePickerClickHandler(private val kind: Int, private val target: Any): (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            0 -> {
                val fragment = target as W2gFormFragment
                val viewModel = fragment.viewModel
                // The current date range is wrapped in DateRangePickerData and posted as a
                // navigation value. The handler itself does not navigate.
                val navigation = W2gFormViewModel.Navigation.DateRangePicker(DateRangePickerData(requireValue(viewModel.mutableDateRange)))
                viewModel.mutableNavigation.setValue(navigation)
            }

            1 -> {
                val fragment = target as FiltersBottomSheet
                fragment.viewModel.resultEvents.setValue(GameFilterViewModel.FilterEvent.ApplyRequested)
            }

            else -> {
                val activity = target as MapsActivity
                // mMap is dereferenced directly, so the map must be ready before this handler
                // runs. The bounds are captured once and passed unchanged to searchInBounds.
                val bounds: LatLngBounds = activity.mMap.projection.visibleRegion.latLngBounds
                // shouldMoveCamera, searchThisArea and pendingLocation are all cleared before the
                // search starts, so the search begins with these flags off.
                activity.shouldMoveCamera = false
                activity.searchThisArea = false
                activity.pendingLocation = null

                activity.viewModel.searchInBounds(bounds)
            }
        }
    }
}
