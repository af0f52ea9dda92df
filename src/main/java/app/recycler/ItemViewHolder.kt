/*
 * RecyclerView view holder that only wraps the given view; its one constant, VIEW_TYPE_DEFAULT, is
 * zero.
 */
package app.recycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    companion object {

        // region fields

        const val VIEW_TYPE_DEFAULT = 0

        // endregion
    }
}
