/*
 * Serves as a click callback whose mode and target are fixed at construction, so one class can act
 * for the filters sheet and for the map screen.
 */
package app.dashboard.filters

import android.view.View
import com.google.android.gms.maps.model.LatLng
import com.pelvevan.app.screens.map.MapsActivity

// 0: clears every filter of the bottom sheet; otherwise: selects the map card with the given id
class FilterClickHandler(
    private val updateUI: Any?,
    private val assignCamera: Int
) : (Any?) -> Unit {

    override fun invoke(markerTitle: Any?) {
        when (assignCamera) {
            0 -> {
                // The target and the click argument are cast unchecked, so mode 0 with anything
                // but a View and a FiltersBottomSheet throws ClassCastException.
                markerTitle as View
                val fragment = updateUI as FiltersBottomSheet
                fragment.viewModel.apply {
                    selectedStudio.setValue(null)
                    selectedTheme.setValue(null)
                    selectedAspect.setValue(null)
                    // Recomputes the view model's flags after all three selections are cleared, so
                    // its observers see the new state.
                    updateFlags()
                }

            }

            else -> {
                val title = markerTitle as Int
                val activity = updateUI as MapsActivity
                // first throws NoSuchElementException if no marker has this id.
                val mapPlace = activity.markers.first { it.id == title }
                mapPlace.let {
                    activity.selectMarker(it)
                    val coord = LatLng(it.latitude, it.longitude)
                    activity.moveCameraTo(coord, false)
                }
            }
        }
    }
}
