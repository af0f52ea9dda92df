/*
 * Click listener that hands one bound map card to the list holder's card callback, ignoring the
 * clicked view.
 */
package app.maps.ui;

import android.view.View;

import map.models.MapCard;

public final class ControllerClickListener implements View.OnClickListener {
    public final MapsListHolder holder;
    public final MapCard item;

    public ControllerClickListener(MapsListHolder mapsListHolder, MapCard mapCard) {
        this.holder = mapsListHolder;
        this.item = mapCard;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        this.holder.cardListener.invoke(this.item);
    }
}
