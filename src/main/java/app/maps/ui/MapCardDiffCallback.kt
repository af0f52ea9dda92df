/*
 * Lets RecyclerView's DiffUtil treat two predictions as the same row when their placeId matches,
 * and redraw that row only when == reports a difference.
 */
package app.maps.ui

import androidx.recyclerview.widget.DiffUtil
import map.models.GoogleMapPrediction

class MapCardDiffCallback : DiffUtil.ItemCallback<GoogleMapPrediction>() {
    override fun areItemsTheSame(
        oldItem: GoogleMapPrediction,
        newItem: GoogleMapPrediction
    ): Boolean = oldItem.placeId == newItem.placeId

    override fun areContentsTheSame(
        oldItem: GoogleMapPrediction,
        newItem: GoogleMapPrediction
    ): Boolean = oldItem == newItem
}
