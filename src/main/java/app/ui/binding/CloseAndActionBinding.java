/*
 * View binding that pairs a close button and a state action button in a ConstraintLayout, with a
 * second ConstraintLayout held as contentLayout. It only stores the four views passed to its
 * constructor. getRoot returns the outer rootLayout, not contentLayout, so rootLayout is the view
 * to add to a hierarchy.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvevan.app.common.views.CloseButton;
import com.pelvevan.app.common.views.StateButton;

import androidx.viewbinding.ViewBinding;

public final class CloseAndActionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final CloseButton closeButton;
    @NonNull
    public final StateButton actionButton;

    public CloseAndActionBinding(@NonNull ConstraintLayout rootLayout, @NonNull CloseButton closeButton, @NonNull ConstraintLayout contentLayout, @NonNull StateButton actionButton) {
        this.rootLayout = rootLayout;
        this.closeButton = closeButton;
        this.contentLayout = contentLayout;
        this.actionButton = actionButton;
    }


    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
