/*
 * When scrolling comes to rest, finds the card the activity's snap helper settled on and marks
 * only that card as selected in the activity's adapter. It then redraws the whole list and reports
 * the card's id, or -1 for an empty list, through onCardSelected.
 */
package app.maps.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvevan.app.screens.map.MapsActivity

class CardSnapScrollListener(
    val mapsActivity: MapsActivity,
    val layoutManager: LinearLayoutManager
) : RecyclerView.OnScrollListener() {

    /**
     * Last snapped position handled. A repeated position returns early, so selection and the
     * callback run once per change of snapped card.
     */
    var lastPosition: Int? = null

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        if (newState != RecyclerView.SCROLL_STATE_IDLE) return

        val snapView = mapsActivity.snapHelper.findSnapView(layoutManager) ?: return
        val snappedPosition = layoutManager.getPosition(snapView)

        if (snappedPosition == lastPosition) return

        lastPosition = snappedPosition

        // lastPosition is stored before this check, so a negative position is remembered but
        // selects nothing and fires no callback.
        if (snappedPosition < 0) return

        val adapter = mapsActivity.mapCardAdapter
        val totalCards = adapter.getCurrentList().size

        // Only the snapped card stays selected
        adapter.getCurrentList().forEach { it.isSelected = false }

        val newSelectedId = if (totalCards > 0) {
            val selectedCard = adapter.currentList[snappedPosition]
            selectedCard.isSelected = true
            adapter.notifyDataSetChanged()
            selectedCard.id
        } else {
            adapter.notifyDataSetChanged()
            -1
        }

        mapsActivity.onCardSelected.invoke(newSelectedId)
    }
}
