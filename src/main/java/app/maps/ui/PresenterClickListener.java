/*
 * Click listener that sends one bound map card to the compact view holder's more-info callback.
 */
package app.maps.ui;

import android.view.View;

import map.models.MapCard;

public final class PresenterClickListener implements View.OnClickListener {
    public final MapCardCompactViewHolder holder;
    public final MapCard item;

    public PresenterClickListener(MapCardCompactViewHolder mapCardCompactViewHolder, MapCard mapCard) {
        this.holder = mapCardCompactViewHolder;
        this.item = mapCard;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // The clicked view is ignored; only the captured card is passed.
        this.holder.onMoreInfoClicked.invoke(this.item);
    }
}
