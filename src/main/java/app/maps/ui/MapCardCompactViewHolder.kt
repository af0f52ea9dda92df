/*
 * Holds a compact card's TextRowsBinding and its more-info handler, with the binding's rootLayout
 * serving as the RecyclerView item view.
 */
package app.maps.ui

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TextRowsBinding
import com.pelvevan.app.screens.map.MapsActivity

class MapCardCompactViewHolder(
    val binding: TextRowsBinding,
    @JvmField val onMoreInfoClicked: MapsActivity.MapCardMoreInfoHandler
) : RecyclerView.ViewHolder(
    binding.rootLayout
) {
    companion object {
        const val VIEW_TYPE = 0
    }
}
