package app.ui2

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

/** Context of the holder's item view. */
fun RecyclerView.ViewHolder.itemContext(): Context {
    // Uses the item view's context, not an application context.
    return this.itemView.context
}
