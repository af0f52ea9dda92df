/*
 * Holds a ConstraintLayout root with a state button and three text views for a title, a subtitle
 * and a footer. It is built only by its constructor, which keeps each reference as given.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvevan.app.common.views.StateButton;
import com.pelvevan.featurecommon.view.CommonTextView;

/**
 * State button three texts binding.
 */
public final class StateButtonThreeTextBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final StateButton actionButton;

    @NonNull
    public final CommonTextView titleView;

    @NonNull
    public final CommonTextView subtitleView;

    @NonNull
    public final CommonTextView footerView;

    /**
     * titleView, subtitleView and footerView are all CommonTextView, so the compiler cannot catch
     * them passed in the wrong order; each value goes into the field of the matching position.
     */
    public StateButtonThreeTextBinding(@NonNull ConstraintLayout rootLayout, @NonNull StateButton actionButton,
                                       @NonNull CommonTextView titleView, @NonNull CommonTextView subtitleView,
                                       @NonNull CommonTextView footerView) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
