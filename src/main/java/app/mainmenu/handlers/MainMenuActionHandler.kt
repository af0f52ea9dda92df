/*
 * Callback that dispatches on kind. Kind 0 posts Back to the main menu sheet's view model. Kind 1
 * takes a fetched place response and moves the map camera to it. Any other kind restyles a
 * TextPaint using the Context target.
 */
package app.mainmenu.handlers

import android.content.Context
import android.text.TextPaint
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.pelvevan.app.screens.mainmenu.AuthorizedMenuViewModel
import com.pelvevan.app.screens.mainmenu.MainMenuBottomSheet
import com.pelvevan.app.screens.map.MapsActivity

class MainMenuActionHandler(private val kind: Int, private val target: Any) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val activity = target as MainMenuBottomSheet
                activity.getViewModel().navigationChannel.value = AuthorizedMenuViewModel.Action.Back
            }

            1 -> {
                val response = value as FetchPlaceResponse
                val latLng: LatLng? = response.place.location
                val activity = target as MapsActivity
                // pendingLocation is assigned even when the place has no location, so a null
                // replaces any earlier pending value. The camera moves only for a non-null
                // location.
                activity.pendingLocation = latLng

                if (latLng != null) {
                    activity.moveCameraTo(latLng, true)
                }
            }

            else -> {
                val ds = value as TextPaint
                ds.isUnderlineText = false
                // The text colour comes from a resource id written as an integer literal and is
                // resolved through the target Context.
                ds.color = (target as Context).getColor(2131101018)
            }
        }
    }
}
