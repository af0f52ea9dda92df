/*
 * Holds a ConstraintLayout root with a state button, an icon and a title. It is built only by its
 * constructor, which keeps each reference as given, and getRoot returns the layout.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvevan.app.common.views.StateButton;
import com.pelvevan.featurecommon.view.CommonTextView;

/**
 * State button image binding.
 */
public final class StateButtonImageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final StateButton actionButton;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final CommonTextView titleView;

    /**
     * Each parameter has a distinct type, so a call with arguments in the wrong order fails to
     * compile instead of binding the wrong view.
     */
    public StateButtonImageBinding(@NonNull ConstraintLayout rootLayout, @NonNull StateButton actionButton,
                                   @NonNull AppCompatImageView iconView, @NonNull CommonTextView titleView) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
