/*
 * Reacts to a map card selection by scrolling the card list to that card and selecting its marker
 * on the map.
 */
package app.maps.ui

import com.pelvevan.app.screens.map.MapsActivity
import map.models.MapCard

class MapCardSelectListener (private val activity: MapsActivity) : Function2<MapCard, Int,Unit> {

    override fun invoke(mapcard: MapCard, position: Int) {
        activity.binding.cardsRecyclerView.smoothScrollToPosition(position)
        activity.selectMarker(mapcard)
    }
}
