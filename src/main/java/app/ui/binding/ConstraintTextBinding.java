package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvevan.featurecommon.view.CommonTextView;

import androidx.viewbinding.ViewBinding;

/**
 * Wraps a ConstraintLayout whose single bound child is labelText.
 */
public final class ConstraintTextBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final CommonTextView labelText;

    public ConstraintTextBinding(@NonNull ConstraintLayout rootView,
            @NonNull CommonTextView labelText) {
        this.root = rootView;
        this.labelText = labelText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
