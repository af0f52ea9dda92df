/*
 * Holds a ConstraintLayout root with a StateButton, leading and trailing AppCompatImageView icons,
 * and title and subtitle texts, all passed in by the caller; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvevan.app.common.views.StateButton;
import com.pelvevan.featurecommon.view.CommonTextView;

import androidx.viewbinding.ViewBinding;

public final class StateActionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final StateButton actionButton;

    @NonNull
    public final AppCompatImageView leadingIcon;

    @NonNull
    public final CommonTextView titleText;

    @NonNull
    public final CommonTextView subtitleText;

    @NonNull
    public final AppCompatImageView trailingIcon;

    /**
     * The two icons share a type, as do the two texts, so swapping either pair compiles but binds
     * the wrong view; callers must follow this order.
     */
    public StateActionBinding(@NonNull ConstraintLayout rootView,
            @NonNull StateButton actionButton,
            @NonNull AppCompatImageView leadingIcon,
            @NonNull CommonTextView titleText,
            @NonNull CommonTextView subtitleText,
            @NonNull AppCompatImageView trailingIcon) {
        this.root = rootView;
        this.actionButton = actionButton;
        this.leadingIcon = leadingIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.trailingIcon = trailingIcon;
    }

    /**
     * Returns the ConstraintLayout given as rootView.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
