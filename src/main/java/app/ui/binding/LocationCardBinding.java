/*
 * Holds a location-check view's parts: its custom root view, a CardView, a message text and an
 * info row, all passed in already resolved and kept in final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.pelvevan.featurecommon.view.CommonTextView;

import androidx.viewbinding.ViewBinding;

public final class LocationCardBinding implements ViewBinding {
    @NonNull
    public final com.pelvevan.app.screens.auth.AuthCheckLocationView rootView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final CommonTextView messageText;

    @NonNull
    public final LinearLayout infoRow;

    /**
     * The root is a custom view class referenced by its full name; getRoot returns it as a plain
     * View, so callers that need its own methods use the rootView field instead.
     */
    public LocationCardBinding(@NonNull com.pelvevan.app.screens.auth.AuthCheckLocationView rootView,
                               @NonNull CardView cardView,
                               @NonNull CommonTextView messageText,
                               @NonNull LinearLayout infoRow) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.messageText = messageText;
        this.infoRow = infoRow;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
