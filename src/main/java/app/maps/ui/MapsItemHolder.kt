/*
 * Wraps a two-text item binding and uses its rootLayout as the RecyclerView row view.
 */
package app.maps.ui

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TwoTextItemBinding

class MapsItemHolder(val binding: TwoTextItemBinding) : RecyclerView.ViewHolder(binding.rootLayout) {
    companion object {
        const val NO_POSITION = 0
    }
}
