package app.maps.ui

import androidx.recyclerview.widget.DiffUtil
import map.models.MapCard

/**
 * Items match by id. selected is compared explicitly, so a selection change always counts as
 * changed content.
 */
class CardDiffCallback : DiffUtil.ItemCallback<MapCard>() {

    override fun areItemsTheSame(oldItem: MapCard, newItem: MapCard): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: MapCard, newItem: MapCard): Boolean {
        return oldItem.isSelected == newItem.isSelected && oldItem == newItem
    }
}
