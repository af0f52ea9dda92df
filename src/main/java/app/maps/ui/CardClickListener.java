/*
 * Click listener for one map card row that logs the click and reports the card and its bound
 * position to the adapter's selection callback.
 */
package app.maps.ui;

import android.view.View;

import map.models.MapCard;
import timber.log.Timber;

public final class CardClickListener implements View.OnClickListener {
    public final int position;
    public final MapCard item;
    public final MapCardAdapter adapter;

    public CardClickListener(int position, MapCard item, MapCardAdapter handler) {
        this.position = position;
        this.item = item;
        this.adapter = handler;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // The position is the one captured when the listener was built, not re-read from the view
        // at click time.
        int position = this.position;
        MapCard item = this.item;
        Timber.d("onBindViewHolder setOnClickListener position " + position + " item " + item);
        // Arguments go in the order item, then position.
        this.adapter.onSelectionChanged.invoke(item, position);
    }
}
