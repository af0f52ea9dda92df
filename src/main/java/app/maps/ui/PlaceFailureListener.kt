/*
 * Shows the location-disabled state for any task failure, whatever the exception.
 */
package app.maps.ui

import com.google.android.gms.tasks.OnFailureListener
import com.pelvevan.app.screens.map.MapsActivity

class PlaceFailureListener(private val activity: MapsActivity) : OnFailureListener {

    override fun onFailure(it: Exception) {
        activity.showLocationDisabled()
    }

}
