/*
 * Row holder for the maps list that keeps the section binding and two MapsActivity click handlers,
 * exposed to Java as plain fields through @JvmField.
 */
package app.maps.ui

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.DetailsSectionBinding
import com.pelvevan.app.screens.map.MapsActivity

class MapsListHolder(
    val binding: DetailsSectionBinding,
    @JvmField val markerListener: MapsActivity.CardClickHandler,
    @JvmField val cardListener: MapsActivity.MoreInfoClickHandler
) : RecyclerView.ViewHolder(binding.rootLayout) {
    companion object {
        const val ZERO_INDEX = 0
    }
}
