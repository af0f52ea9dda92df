package ui.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A view holder for RecyclerView items.
 */
public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final static int ZERO = 0;

    /**
     * Adds nothing to the base holder, which keeps the item view.
     */
    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}
