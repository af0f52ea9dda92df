/*
 * Pairs two text views, primaryText and secondaryText, with the ConstraintLayout root returned by
 * getRoot. The constructor stores the three views as given and performs no lookup.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvevan.featurecommon.view.CommonTextView;

public final class TwoTextItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final CommonTextView primaryText;

    @NonNull
    public final CommonTextView secondaryText;

    /**
     * Both text parameters share the CommonTextView type, so swapping them at the call site
     * compiles but puts each text in the other's place.
     */
    public TwoTextItemBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull CommonTextView primaryText,
            @NonNull CommonTextView secondaryText) {
        this.rootLayout = rootLayout;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
