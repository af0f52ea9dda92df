/*
 * Click listener for one place-prediction row that logs the click and reports the prediction and
 * its bound position to the adapter's click callback.
 */
package app.maps.ui;

import android.view.View;

import map.models.GoogleMapPrediction;
import timber.log.Timber;

public final class ViewHolderClickListener implements View.OnClickListener {
    public final int position;
    public final GoogleMapPrediction item;
    public final PredictionAdapter handler;

    public ViewHolderClickListener(int position, GoogleMapPrediction item, PredictionAdapter handler) {
        this.position = position;
        this.item = item;
        this.handler = handler;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The position is fixed when the listener is built.
        int position = this.position;
        GoogleMapPrediction item = this.item;
        Timber.d("onBindViewHolder setOnClickListener position " + position + " item " + item);
        // Arguments go in the order item, then position, matching the card adapter's selection
        // callback.
        this.handler.clickListener.invoke(item, position);
    }
}
