/*
 * On tap, flips the redo-search expanded flag to the opposite of show, clears the pending area and
 * location state, and searches the map's current visible bounds.
 */
package app.maps.ui

import android.view.View
import com.pelvevan.app.screens.map.MapsActivity

class ToggleRedoSearchListener (private val activity: MapsActivity,
                               private val show        : Boolean) : Function1<View, Unit> {

    override fun invoke(button: View) {
        activity.viewModel.redoSearchExpanded.value = !show
        val mapView = activity.mMap
        val proj = mapView.projection
        // Bounds are read from the projection at tap time, so the search covers what is on screen
        // now.
        val bounds = proj.visibleRegion.latLngBounds
        activity.searchThisArea = false
        activity.pendingLocation = null
        activity.viewModel.searchInBounds(bounds)
    }


}
